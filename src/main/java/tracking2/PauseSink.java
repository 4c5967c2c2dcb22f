package tracking2;

public interface PauseSink {
    void logPause(String str);

    void logResume(String str);
}
