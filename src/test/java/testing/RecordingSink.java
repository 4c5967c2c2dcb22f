package testing;

import java.util.ArrayList;
import java.util.List;

import tracking2.ReportSink;

// An engine that keeps each report it gets, and accepts or refuses them. The reports' sources are
// hidden, so calls keeps the name of the EventTracker method that sent each.
public class RecordingSink implements ReportSink {
    public final List<String> actions = new ArrayList<>();
    public final List<String> calls = new ArrayList<>();
    public boolean accept;

    public RecordingSink(boolean accept) {
        this.accept = accept;
    }

    @Override
    public boolean report(String source, String action) {
        actions.add(action);
        calls.add(StackWalker.getInstance().walk(frames -> frames
                .filter(f -> f.getClassName().equals("tracking2.EventTracker") && !f.getMethodName().equals("report"))
                .map(StackWalker.StackFrame::getMethodName).findFirst().orElse(source)));
        return accept;
    }
}
