/*
 * Exercises helpers around IronSource types: StoredFiles writing and checking sa_2 requests, the
 * error raised by LazyErrorKt.throwIfNotSuccess, the null checks of the ad validators, and JSON
 * config parsing with provider creation.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ironsource.bq;
import com.ironsource.li_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sa_2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

// IronSource helpers: argument checks, failure errors, stored files, config and providers.
@RunWith(RobolectricTestRunner.class)
public class IronSourceHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every value the sa_2 callbacks receive; JUnit creates a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * The callback records its argument and returns Unit.INSTANCE, as a Kotlin function type
     * expects.
     */
    private sa_2 storedFile(File file, String value) {
        return new sa_2(file, value, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void storedFileIsRewrittenWithItsValue() throws Exception {
        // The file sits in a folder that does not exist yet, so a successful write must also
        // create its parent.
        File file = new File(folder.getRoot(), "cache/config.json");
        StoredFiles.rewriteStoredFile(storedFile(file, "{\"v\":1}"));
        // Checked through a second request for the same file with a different value, so the check
        // depends only on the file.
        assertTrue(StoredFiles.hasStoredFile(storedFile(file, "")));
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(file.toPath())));

        // A second write replaces the contents rather than appending to them.
        StoredFiles.rewriteStoredFile(storedFile(file, "{\"v\":2}"));
        assertEquals("{\"v\":2}", new String(Files.readAllBytes(file.toPath())));
        // Successful writes never invoke the callback.
        assertTrue(results.isEmpty());
    }

    @Test
    public void failedWriteLeavesNoFileAndTellsTheCallback() throws Exception {
        // A plain file used as the parent directory makes the write fail.
        File notAFolder = folder.newFile("plain");
        File file = new File(notAFolder, "config.json");
        StoredFiles.rewriteStoredFile(storedFile(file, "{}"));
        assertFalse(StoredFiles.hasStoredFile(storedFile(file, "")));
        // One failed write reaches the callback exactly once.
        assertEquals(1, results.size());
    }

    @Test
    public void lazyErrorIsBuiltAndThrownOnlyOnFailure() {
        List<String> built = new ArrayList<>();
        // Records each time the error is built, showing that the supplier runs only when it is
        // needed.
        kotlin.jvm.functions.Function0<Object> lazyError = () -> {
            built.add("built");
            return new IronSourceError(520, "no fill");
        };
        // On success the supplier is never called and nothing is thrown.
        LazyErrorKt.throwIfNotSuccess(null, true, lazyError);
        assertTrue(built.isEmpty());

        bq thrown = assertThrows(bq.class, () -> LazyErrorKt.throwIfNotSuccess(null, false, lazyError));
        // Message format is errorCode:<code>, errorMessage:<message>; here 520 and "no fill".
        assertEquals("errorCode:520, errorMessage:no fill", thrown.getMessage());
    }

    @Test
    public void validatorsNameTheMissingArgument() {
        LevelPlayAdInfo info = new LevelPlayAdInfo("unit", "BANNER", null);
        // A non-null error passes, while null throws a NullPointerException whose message names
        // the error parameter.
        AdErrorKt.validateAdError(null, new LevelPlayAdError(1, "e"), info);
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> AdErrorKt.validateAdError(null, null, info));
        assertTrue(missing.getMessage().contains("error"));
        missing = assertThrows(NullPointerException.class,
                () -> AdLoadKt.validateAdLoad(null, new li_2(), null));
        assertTrue(missing.getMessage().contains("loadParams"));
        // An empty map counts as present; only a null loadParams is refused.
        AdLoadKt.validateAdLoad(null, new li_2(), Collections.emptyMap());
    }

    @Test
    public void configIsParsedFromJsonAndBadJsonIsRefused() throws JSONException {
        assertNotNull(ConfigParserKt.parseConfig("{\"a\":1}"));
        // Malformed text raises JSONException instead of yielding a result.
        assertThrows(JSONException.class, () -> ConfigParserKt.parseConfig("not json"));
        assertNotNull(ProviderKt.createProvider(new com.ironsource.ld()));
    }
}
