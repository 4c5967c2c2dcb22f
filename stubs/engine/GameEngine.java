// Stand-in for the game engine that hosts this SDK: it takes each report the SDK sends it and logs it.
package engine;

import android.util.Log;

import tracking2.ReportSink;

public class GameEngine implements ReportSink {
    @Override
    public boolean report(String source, String action) {
        Log.i("GameEngine", source + " " + action);
        return true;
    }
}
