/*
 * ExoPlayer extractors factory that supplies the array returned by Ac3Extractor.a().
 */
package app.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;

import l8.e_2;

public final class Ac3ExtractorsFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    return Ac3Extractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    // The Uri and response-header overload delegates to e_2.a, passing this factory along with uri
    // and map.
    return e_2.a(this, uri, map);
  }
}
