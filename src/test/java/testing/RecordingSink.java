package testing;

import java.util.ArrayList;
import java.util.List;

import tracking2.ReportSink;

// An engine that keeps each report it gets, and accepts or refuses them.
public class RecordingSink implements ReportSink {
    public final List<String> actions = new ArrayList<>();
    public boolean accept;

    public RecordingSink(boolean accept) {
        this.accept = accept;
    }

    @Override
    public boolean report(String source, String action) {
        actions.add(action);
        return accept;
    }
}
