/*
 * Provides static menu callbacks that take a MenuProvider and a Menu but do nothing, so the menu
 * is left unchanged.
 */
package ui.insets;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHooks {

    public static void onCreateMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
