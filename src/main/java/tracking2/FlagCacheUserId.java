/*
 * EventTracker returns false and keeps the user id when reporting fails.
 */
package tracking2;

public interface FlagCacheUserId {
    boolean cacheUserId(String userId);
}
