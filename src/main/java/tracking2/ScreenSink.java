/*
 * Start and end callbacks plus a boolean check, each taking one string.
 */
package tracking2;

public interface ScreenSink {
    void logStart(String json);

    boolean checkValid(String json);

    void logEnd(String json);
}
