// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a lazy list's layout info.
package androidx.compose.foundation.lazy;

public interface LazyListLayoutInfo {
}
