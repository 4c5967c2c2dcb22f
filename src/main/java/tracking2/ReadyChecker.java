/*
 * Boolean check on one string; EventTracker returns report's result directly.
 */
package tracking2;

public interface ReadyChecker {
    boolean checkReady(String json);
}
