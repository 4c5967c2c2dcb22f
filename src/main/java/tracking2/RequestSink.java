package tracking2;

public interface RequestSink {
    void logRequest(String str);

    void logFill(String str);

    void logShow(String str);
}
