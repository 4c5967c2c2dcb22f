package tracking2;

public class NullTracker implements ReportSink {
    @Override
    public boolean report(String category, String action) {
        // Không log gì hết
        return false;
    }
}
