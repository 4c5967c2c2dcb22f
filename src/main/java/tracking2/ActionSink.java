/*
 * Callbacks for completion, error, replay and skip, each taking one string.
 */
package tracking2;

public interface ActionSink {
    void logComplete(String json);

    void logError(String json);

    void logReplay(String json);

    void logSkip(String json);
}
