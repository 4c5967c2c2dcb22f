/*
 * Paired pause and resume callbacks, each taking one string.
 */
package tracking2;

public interface PauseSink {
    void logPause(String json);

    void logResume(String json);
}
