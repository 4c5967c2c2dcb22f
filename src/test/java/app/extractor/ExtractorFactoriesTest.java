/*
 * Checks six ExtractorsFactory implementations side by side: each must return one extractor of its
 * matching ExoPlayer class from both createExtractors overloads. The factory array and the
 * expected-class array are paired by index, so a new factory needs its class added at the same
 * position.
 */
package app.extractor;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import audio.mp3.Mp3ExtractorsFactory;

// Each factory makes its one extractor, with or without the uri and headers.
@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoriesTest {

    @Test
    public void eachFactoryMakesItsOwnExtractorInBothForms() {
        ExtractorsFactory[] factories = {new Ac3ExtractorsFactory(), new Ac4ExtractorsFactory(),
                new AdtsExtractorsFactory(), new PsExtractorsFactory(), new TsExtractorsFactory(),
                new Mp3ExtractorsFactory()};
        Class<?>[] made = {Ac3Extractor.class, Ac4Extractor.class, AdtsExtractor.class, PsExtractor.class,
                TsExtractor.class, Mp3Extractor.class};
        for (int i = 0; i < factories.length; i++) {
            Extractor[] plain = factories[i].createExtractors();
            // The uri and empty header map only exercise the two-argument overload; the file is
            // never read, because only the class of the returned extractor is compared.
            Extractor[] forUri = factories[i].createExtractors(Uri.parse("file:///a.media"), Collections.emptyMap());
            assertEquals(1, plain.length);
            assertEquals(made[i], plain[0].getClass());
            assertEquals(made[i], forUri[0].getClass());
        }
    }
}
