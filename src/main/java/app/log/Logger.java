/*
 * Logging sink with one varargs method per severity level, each taking a tag.
 */
package app.log;

public interface Logger {
    void v(String tag, Object... message);

    void d(String tag, Object... message);

    void i(String tag, Object... message);

    void w(String tag, Object... message);

    void e(String tag, Object... message);
}
