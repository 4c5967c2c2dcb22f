/*
 * Checks the static text, snapshot, clip and cutout helpers. It tests that the Kotlin-style
 * default wrapper fills each argument whose mask bit is set, and that the font interceptors return
 * their input. It also tests that conflict resolution gives null or throws on a null record, that
 * ClipItemPredicate combinators compose like boolean logic, and that the cutout factory keeps the
 * safe insets and waterfall it is given.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.util.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import snapshots.SnapshotConflictKt;
import ui.insets.ClipItemPredicate;
import ui.insets.DisplayCutoutFactorySix;
import ui.text.FontFamilyResolverDefaults;
import ui.text.PlatformFontInterceptors;

// Compose text and snapshot helpers, and the insets, cutout and clip predicate helpers.
@RunWith(RobolectricTestRunner.class)
public class ComposeAndInsetsHelpersTest {

    @Test
    public void resolverGetsTheDefaultsForEachMaskedArgument() {
        List<Object> asked = new ArrayList<>();
        State state = new State() {
        };
        // Records its four arguments in call order, so the first call fills indexes 0 to 3 and the
        // second 4 to 7.
        FontFamily.Resolver resolver = (family, weight, style, synthesis) -> {
            asked.add(family);
            asked.add(weight);
            asked.add(style);
            asked.add(synthesis);
            return state;
        };
        FontWeight bold = new FontWeight(700);
        // Mask 0b1101 sets bits 0, 2 and 3, so family, style and synthesis take defaults: the
        // style 1 passed in becomes 0 and synthesis becomes 0xffff. Bit 1 is clear, so bold is
        // kept.
        assertSame(state, FontFamilyResolverDefaults.resolveWithDefaults$default(resolver, null, bold, 1, 0, 0b1101, null));
        assertEquals(4, asked.size());
        assertSame(bold, asked.get(1));
        assertEquals(0, asked.get(2));
        assertEquals(0xffff, asked.get(3));

        // Mask 2 sets only bit 1, so the null weight becomes FontWeight's normal weight, read back
        // at index 5.
        FontFamilyResolverDefaults.resolveWithDefaults$default(resolver, null, null, 0, 0, 2, null);
        assertSame(FontWeight.Companion.getNormal(), asked.get(5));
        // A non-null last argument makes the wrapper throw, as Kotlin's default-argument wrappers
        // do.
        assertThrows(UnsupportedOperationException.class,
                () -> FontFamilyResolverDefaults.resolveWithDefaults$default(resolver, null, bold, 0, 0, 0, new Object()));
    }

    @Test
    public void interceptorsPassValuesThroughAndRefuseANullWeight() {
        FontWeight weight = new FontWeight(300);
        assertSame(weight, PlatformFontInterceptors.interceptFontWeight(null, weight));
        assertEquals(1, PlatformFontInterceptors.interceptFontStyle(null, 1));
        assertThrows(NullPointerException.class, () -> PlatformFontInterceptors.interceptFontWeight(null, null));
    }

    @Test
    public void snapshotConflictIsLeftUnresolved() {
        StateRecord record = new StateRecord() {
        };
        // Both records are the same, yet the conflict is left unresolved and null comes back.
        assertNull(SnapshotConflictKt.resolveConflictCompat(null, record, record, record));
        // A null third argument is rejected with a NullPointerException.
        assertThrows(NullPointerException.class, () -> SnapshotConflictKt.resolveConflict(null, record, null, record));
    }

    @Test
    public void clipPredicatesCombine() {
        ClipData.Item text = new ClipData.Item("text");
        ClipData.Item empty = new ClipData.Item("");
        ClipItemPredicate hasText = new ClipItemPredicate(item -> ((ClipData.Item) item).getText().length() > 0);
        ClipItemPredicate isShort = new ClipItemPredicate(item -> ((ClipData.Item) item).getText().length() < 3);

        assertTrue(hasText.test(text));
        assertTrue(hasText.negate().test(empty));
        // "text" has length 4, not under 3, so the and fails.
        assertFalse(hasText.and(isShort).test(text));
        // The empty item fails hasText, but its length 0 is under 3, so the or holds.
        assertTrue(hasText.or(isShort).test(empty));
        // Exclusive or: for "text" the or is true and the and is false, so its negation is true
        // and the whole test passes.
        Predicate textOrShortNotBoth = hasText.or(isShort).and(hasText.and(isShort).negate());
        assertTrue(textOrShortNotBoth.test(text));
    }

    @Test
    public void cutoutKeepsItsSafeInsetsAndWaterfall() {
        // The top safe inset is 80, and the waterfall insets are 4 at left and right.
        DisplayCutout cutout = DisplayCutoutFactorySix.createDisplayCutoutWithInsets(Insets.of(0, 80, 0, 0),
                null, new Rect(400, 0, 600, 80), null, null, Insets.of(4, 0, 4, 0));
        assertEquals(80, cutout.getSafeInsetTop());
        assertEquals(Insets.of(4, 0, 4, 0), cutout.getWaterfallInsets());
    }
}
