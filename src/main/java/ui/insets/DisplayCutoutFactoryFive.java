/*
 * Wraps the DisplayCutout constructor that takes safe insets and one bounding rectangle for each
 * edge: left, top, right and bottom.
 */
package ui.insets;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public final class DisplayCutoutFactoryFive {

    public static DisplayCutout createDisplayCutoutFromInsets(Insets insets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom) {
        return new DisplayCutout(insets, boundLeft, boundTop, boundRight, boundBottom);
    }
}
