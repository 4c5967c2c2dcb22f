/*
 * Routes debug and warning logs through one shared, replaceable Logger, and drops messages until a
 * delegate is set.
 */
package app.log;

public final class LogRouter {
    public static final LogRouter instance = new LogRouter();
    public Logger delegate;

    public static void debug(String tag, Object... message) {
        // Copying the field to a local keeps the null check and the call on the same reference.
        Logger logger = instance.delegate;
        if (logger != null)
            logger.d(tag, message);
    }

    public static void warn(String tag, Object... message) {
        Logger logger = instance.delegate;
        if (logger != null) logger.w(tag, message);
    }

    public static void setDelegate(Logger delegate) {
        instance.delegate = delegate;
    }
}
