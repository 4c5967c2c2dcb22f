/*
 * Extends the image target callbacks with access to a backing view. The nested defaults forward
 * each start, success and error call to the matching ImageTarget default. Those defaults have
 * empty bodies, so implementations relying on them ignore these events.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image target for a request that is backed by a {@link View}.
 */
public interface ViewTarget<T extends View> extends ImageTarget {

    /**
     * These static helpers let implementers reuse the base behaviour from a subtype without adding
     * logic of their own.
     */
    final class ViewTargetDefaults {
        @MainThread
        public static <T extends View> void onStartDefault(ViewTarget<T> target, @Nullable Drawable placeholder) {
            ImageTarget.ImageTargetDefaults.onStartDefault(target, placeholder);
        }

        @MainThread
        public static <T extends View> void onSuccessDefault(ViewTarget<T> target, @NotNull Drawable result) {
            ImageTarget.ImageTargetDefaults.onSuccessDefault(target, result);
        }

        @MainThread
        public static <T extends View> void onErrorDefault(ViewTarget<T> target, @Nullable Drawable error) {
            ImageTarget.ImageTargetDefaults.onErrorDefault(target, error);
        }
    }

    /** The attached view. */
    @NotNull
    T getView();
}
