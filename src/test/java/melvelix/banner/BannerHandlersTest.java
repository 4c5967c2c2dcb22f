/*
 * Calls the top-level banner handler functions with and without their arguments. A null first
 * argument is accepted, but a null ad info or error must throw a NullPointerException.
 */
package melvelix.banner;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.junit.Test;

// The banner handlers take their arguments and refuse a missing one by name.
public class BannerHandlersTest {

    @Test
    public void handlersAcceptTheirArgumentsAndNameAMissingOne() {
        LevelPlayAdInfo info = new LevelPlayAdInfo("unit", "BANNER", null);
        // The first argument may be null, and only the later ones are checked.
        MelveLixBannerListenerKt.onAdLoaded(null, info);
        MelveLixBannerListenerKt.onAdDisplayFailed(null, info, new LevelPlayAdError(1, "e"));
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> MelveLixBannerListenerKt.onAdDisplayFailed(null, info, null));
        // The message must name the missing parameter, here error.
        assertTrue(missing.getMessage().contains("error"));
        assertThrows(NullPointerException.class, () -> MelveLixBannerListenerKt.onAdCollapsed(null, null));
    }
}
