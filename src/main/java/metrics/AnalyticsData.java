package metrics;

// Values whose report to the engine failed, kept until EventTracker.resend sends them again.
public class AnalyticsData {
    public String adId;
    public String sessionId;
    public String userId;
    public String token;
}
