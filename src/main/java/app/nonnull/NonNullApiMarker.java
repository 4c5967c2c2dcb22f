/*
 * Member-less interface in this package, annotated with ExoPlayer's NonNullApi.
 */
package app.nonnull;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
interface NonNullApiMarker {}
