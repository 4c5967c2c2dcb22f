/*
 * Wraps the DisplayCutout constructor that takes a safe-inset rectangle and a list of bounding
 * rectangles.
 */
package ui.insets;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutListFactory {

    public static DisplayCutout createDisplayCutout(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }
}
