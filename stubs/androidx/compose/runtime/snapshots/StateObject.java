// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a snapshot state object.
package androidx.compose.runtime.snapshots;

public interface StateObject {
}
