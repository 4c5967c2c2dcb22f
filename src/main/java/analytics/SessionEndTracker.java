/*
 * Reports one tracked event, with null data, through the AnalyticsTracker singleton.
 */
package analytics;

import strings.StringDecoder;

public class SessionEndTracker {

    public void track() {
        AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), null);
    }
}
