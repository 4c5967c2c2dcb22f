package tracking2;

public interface ActionSink {
    void logComplete(String str);

    void logError(String str);

    void logReplay(String str);

    void logSkip(String str);
}
