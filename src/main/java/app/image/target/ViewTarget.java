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

    final class ViewTargetDefaults {
        @MainThread
        public static <T extends View> void onStartDefault(ViewTarget<T> $this, @Nullable Drawable placeholder) {
            ImageTarget.ImageTargetDefaults.onStartDefault($this, placeholder);
        }

        @MainThread
        public static <T extends View> void onSuccessDefault(ViewTarget<T> $this, @NotNull Drawable result) {
            ImageTarget.ImageTargetDefaults.onSuccessDefault($this, result);
        }

        @MainThread
        public static <T extends View> void onErrorDefault(ViewTarget<T> $this, @Nullable Drawable error) {
            ImageTarget.ImageTargetDefaults.onErrorDefault($this, error);
        }
    }

    /** The attached view. */
    @NotNull
    T getView();
}
