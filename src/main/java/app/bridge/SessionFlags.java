package app.bridge;

public class SessionFlags {
    private static boolean flagged = false;
    private static boolean pending = false;

    public static boolean isFlagged() {
        return flagged;
    }

    public static void setFlagged(boolean value) {
        flagged = value;
    }

    public static void setPending(boolean value) {
        pending = value;
    }
}
