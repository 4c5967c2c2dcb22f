// Stand-in for ExoPlayer (an AAR, not on Maven's class path): Ac3Extractor; a() makes the one-extractor array its factory returns.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Ac3Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
