/*
 * EventTracker returns false and keeps the token when reporting fails.
 */
package tracking2;

public interface TokenCache {
    boolean cacheToken(String token);
}
