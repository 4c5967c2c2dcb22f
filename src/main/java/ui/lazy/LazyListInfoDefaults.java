/*
 * Supplies fixed fallback values for LazyListLayoutInfo properties and never reads the info
 * argument: zero padding at both ends, vertical orientation, no reverse layout and a zero viewport
 * size. Each method ending in Of forwards to the matching getter, so changing a getter changes
 * both.
 */
package ui.lazy;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

import org.jetbrains.annotations.NotNull;

public final class LazyListInfoDefaults {

    public static int getBeforeContentPadding(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static int getAfterContentPadding(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    /**
     * NotNull holds because Orientation.Vertical is returned in every case.
     */
    @NotNull
    public static Orientation getOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return Orientation.Vertical;
    }

    public static boolean isReverseLayout(LazyListLayoutInfo lazyListLayoutInfo) {
        return false;
    }

    /**
     * The viewport size is an IntSize packed into a long, and the zero constant stands for a width
     * of zero and a height of zero.
     */
    public static long getViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static int beforeContentPaddingOf(LazyListLayoutInfo lazyListLayoutInfo) {
        return getBeforeContentPadding(lazyListLayoutInfo);
    }

    public static int afterContentPaddingOf(LazyListLayoutInfo lazyListLayoutInfo) {
        return getAfterContentPadding(lazyListLayoutInfo);
    }

    public static Orientation orientationOf(LazyListLayoutInfo lazyListLayoutInfo) {
        return getOrientation(lazyListLayoutInfo);
    }

    public static boolean reverseLayoutOf(LazyListLayoutInfo lazyListLayoutInfo) {
        return isReverseLayout(lazyListLayoutInfo);
    }

    public static long viewportSizeOf(LazyListLayoutInfo lazyListLayoutInfo) {
        return getViewportSize(lazyListLayoutInfo);
    }
}
