/*
 * Sends one tracked event, with null extra data, through the shared AnalyticsTracker instance.
 */
package analytics;

import strings.StringDecoder;

public class ResumeReporter {

    public void report() {
        AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), null);
    }
}
