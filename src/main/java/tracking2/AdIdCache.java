/*
 * EventTracker's version returns false and keeps the id when reporting fails.
 */
package tracking2;

public interface AdIdCache {
    boolean cacheAdId(String adId);
}
