// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a state holder.
package androidx.compose.runtime;

public interface State<T> {
}
