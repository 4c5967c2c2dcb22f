// Stand-in for ExoPlayer (an AAR, not on Maven's class path): the renamed helper behind ExtractorsFactory's Uri and Map form, which ignores both.
package l8;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class e_2 {
    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
