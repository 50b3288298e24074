/*
 * Static pass-throughs to the platform WindowInsets.Builder and WindowInsetsController;
 * InsetsControllerApi30 calls the swipe and light-bar ones.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setSwipeBehavior(WindowInsetsController windowInsetsController) {
        // Hidden system bars can then be shown for a while by a swipe.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController, int i) {
        // Writes appearance 0 under mask i, clearing every flag bit that i contains.
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // setSystemBarsAppearance changes only the bits in the mask, so 16 sets light navigation
        // bars and 0 clears them without touching other appearance flags.
        windowInsetsController.setSystemBarsAppearance(i, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
