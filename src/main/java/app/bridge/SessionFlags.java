package app.bridge;

// Set (as pending) when a new session is reported, so that the next first start reports a return.
public class SessionFlags {
    private static boolean flagged = false;

    public static boolean isFlagged() {
        return flagged;
    }

    public static void setFlagged(boolean value) {
        flagged = value;
    }

    public static void setPending(boolean value) {
        flagged = value;
    }
}
