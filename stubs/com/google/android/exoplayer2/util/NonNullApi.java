// Stand-in for ExoPlayer (an AAR, not on Maven's class path): its package-wide non-null marker.
package com.google.android.exoplayer2.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNullApi {
}
