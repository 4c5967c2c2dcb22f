/*
 * Wraps the DisplayCutout constructor that takes safe insets, one bounding rectangle for each edge
 * and, in addition, waterfall insets.
 */
package ui.insets;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public final class DisplayCutoutFactorySix {

    public static DisplayCutout createDisplayCutoutWithInsets(Insets insets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
        return new DisplayCutout(insets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }
}
