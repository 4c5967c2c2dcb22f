// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a snapshot state record.
package androidx.compose.runtime.snapshots;

public abstract class StateRecord {
}
