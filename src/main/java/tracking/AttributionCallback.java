/*
 * Receives whether the attributed network was classified as excluded.
 */
package tracking;

public interface AttributionCallback {
    void onAttributionResult(boolean isExcluded);
}
