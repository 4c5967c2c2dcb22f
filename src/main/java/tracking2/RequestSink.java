/*
 * Three callbacks, for request, fill and show, each taking one string.
 */
package tracking2;

public interface RequestSink {
    void logRequest(String json);

    void logFill(String json);

    void logShow(String json);
}
