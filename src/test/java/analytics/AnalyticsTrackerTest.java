/*
 * Passes ItemRecords to trackAdImpression and counts the Adjust log lines starting with "ad
 * revenue", read through Robolectric's ShadowLog, to see which impressions become revenue reports.
 * The first argument selects the ad unit: a different unit sends nothing, while a NaN revenue
 * still sends one report.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.items.ItemRecord;

// Ad impressions: the revenue of an impression on the tracked ad unit goes to Adjust as ad revenue.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /**
     * Fixed network, unit and placement strings, so the end of the report line can be matched
     * exactly.
     */
    private static ItemRecord impression(double revenue) {
        ItemRecord record = new ItemRecord();
        record.setScore(revenue);
        record.setSource("network");
        record.setSummary("unit");
        record.setLabel("placement");
        return record;
    }

    /**
     * Counts only revenue lines, so any other Adjust log output does not affect the result.
     */
    private static int adRevenueReports() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            if (item.msg.startsWith("ad revenue")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void impressionOnTheTrackedUnitSendsItsRevenueNetworkUnitAndPlacement() {
        AnalyticsTracker.getInstance().trackAdImpression("", "", impression(0.25));
        assertEquals(1, adRevenueReports());
        String report = ShadowLog.getLogsForTag("Adjust").get(0).msg;
        // Example: revenue 0.25 must appear between spaces, and the line must end with network,
        // unit and placement, in that order.
        assertTrue(report, report.contains(" 0.25 ") && report.endsWith("network=network unit=unit placement=placement"));
    }

    @Test
    public void impressionOnAnotherUnitSendsNoneAndOneWithoutARevenueStillGoes() {
        AnalyticsTracker.getInstance().trackAdImpression("other-unit", "", impression(0.25));
        assertEquals(0, adRevenueReports());
        // A missing revenue (NaN) is still reported, so the count goes from 0 to 1.
        AnalyticsTracker.getInstance().trackAdImpression("", "", impression(Double.NaN));
        assertEquals(1, adRevenueReports());
    }
}
