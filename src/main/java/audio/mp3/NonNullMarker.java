package audio.mp3;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * Marks every type in the package as non-null by default.
 */
@NonNullApi
/* package */ interface NonNullMarker {}
