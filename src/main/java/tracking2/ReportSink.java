/*
 * Every EventTracker log, check and cache method ends here; NullTracker always returns false.
 */
package tracking2;

public interface ReportSink {
    boolean report(String source, String action);
}
