/*
 * EventTracker returns false and keeps the session id when reporting fails.
 */
package tracking2;

public interface SessionCache {
    boolean cacheSessionId(String sessionId);
}
