// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a platform font interceptor.
package androidx.compose.ui.text.font;

public interface PlatformResolveInterceptor {
}
