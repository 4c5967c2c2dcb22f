package tracking2;

public interface InitSink {
    void logInstall(String str);

    void logInit(String str);

    void logSession(String str);
}
