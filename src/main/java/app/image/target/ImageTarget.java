package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image target for a request.
 *
 * <p>This interface provides hooks for the start, success and error events of an image request.
 */
public interface ImageTarget {

    final class ImageTargetDefaults {
        @MainThread
        public static void onStartDefault(ImageTarget target, @Nullable Drawable placeholder) {}

        @MainThread
        public static void onSuccessDefault(ImageTarget target, @NotNull Drawable result) {}

        @MainThread
        public static void onErrorDefault(ImageTarget target, @Nullable Drawable error) {}
    }

    /**
     * Called when an image request is started.
     *
     * @param placeholder The placeholder drawable or {@code null}.
     */
    @MainThread
    void onStart(@Nullable Drawable placeholder);

    /**
     * Called when the image request completes successfully.
     *
     * @param result The loaded image drawable.
     */
    @MainThread
    void onSuccess(@NotNull Drawable result);

    /**
     * Called when the image request completes unsuccessfully.
     *
     * @param error The error drawable or {@code null}.
     */
    @MainThread
    void onError(@Nullable Drawable error);
}
