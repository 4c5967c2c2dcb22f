/*
 * Three callbacks, for load, view and click, each taking one string.
 */
package tracking2;

public interface ImpressionSink {
    void logLoad(String json);

    void logView(String json);

    void logClick(String json);
}
