package tracking2;

public interface ScreenSink {
    void logStart(String str);

    boolean checkValid(String str);

    void logEnd(String str);
}
