/*
 * Builds an anonymous ViewTarget whose three hooks each pass themselves to the matching
 * ViewTargetDefaults method. It then runs start, success and error in turn and expects the view's
 * background to be still unset.
 */
package app.image.target;

import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A view target that keeps the default hooks leaves its view as it was.
@RunWith(RobolectricTestRunner.class)
public class ViewTargetTest {

    @Test
    public void defaultHooksLeaveTheViewUntouched() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTarget<View> target = new ViewTarget<View>() {
            public View getView() {
                return view;
            }

            public void onStart(android.graphics.drawable.Drawable placeholder) {
                // Passing this lets the default reach the view through getView.
                ViewTargetDefaults.onStartDefault(this, placeholder);
            }

            public void onSuccess(android.graphics.drawable.Drawable result) {
                ViewTargetDefaults.onSuccessDefault(this, result);
            }

            public void onError(android.graphics.drawable.Drawable error) {
                ViewTargetDefaults.onErrorDefault(this, error);
            }
        };
        // The null placeholder and null error drawable check that the defaults accept null. The
        // real drawable passed on success would show up as the background if a default set one.
        target.onStart(null);
        target.onSuccess(new ColorDrawable(0xff00ff00));
        target.onError(null);
        assertNull(target.getView().getBackground());
    }
}
