/*
 * Supplies extractor arrays to ExoPlayer. The no-argument form returns whatever Mp3Extractor.a()
 * gives, and the URI-and-headers form passes this factory, the URI and the response headers to
 * e_2.a.
 */
package audio.mp3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

import l8.e_2;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String,List<String>> responseHeaders) {
        return e_2.a(this, uri, responseHeaders);
    }
}
