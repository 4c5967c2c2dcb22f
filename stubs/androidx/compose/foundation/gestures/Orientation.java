// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a layout orientation.
package androidx.compose.foundation.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
