// Stand-in for ExoPlayer (an AAR, not on Maven's class path): a media extractor.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
