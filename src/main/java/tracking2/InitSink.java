/*
 * Three callbacks, for install, init and session, each taking one string.
 */
package tracking2;

public interface InitSink {
    void logInstall(String json);

    void logInit(String json);

    void logSession(String json);
}
