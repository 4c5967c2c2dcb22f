package tracking2;

public interface ImpressionSink {
    void logLoad(String str);

    void logView(String str);

    void logClick(String str);
}
