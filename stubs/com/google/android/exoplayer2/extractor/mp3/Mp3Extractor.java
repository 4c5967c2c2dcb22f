// Stand-in for ExoPlayer (an AAR, not on Maven's class path): Mp3Extractor; a() makes the one-extractor array its factory returns.
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    public static Extractor[] a() {
        return new Extractor[]{new Mp3Extractor()};
    }
}
