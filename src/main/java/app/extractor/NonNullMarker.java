/*
 * Empty package-private interface carrying ExoPlayer's NonNullApi annotation, with no members.
 */
package app.extractor;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
interface NonNullMarker {}
