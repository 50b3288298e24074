/*
 * Insets controller that turns boolean light-bar requests into WindowInsetsController appearance
 * flags through WindowInsetsHelper, using the controller object held by its base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {

    public InsetsControllerApi30(Window window, Object holder, int size) {
        super(window, holder, size);
    }

    @Override
    public final void setLightNavigationBars(boolean isDark) {
        int i = 0;
        if (isDark) {
            // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, so true sets that flag under its mask and
            // false writes 0, which clears it.
            i = 16;
        }
        WindowInsetsHelper.setLightNavigationBars((WindowInsetsController) controller, i);
    }

    @Override
    public final void setLightStatusBars(boolean isDark) {
        int i = 0;
        if (isDark) {
            // 8 is APPEARANCE_LIGHT_STATUS_BARS, with the same set-or-clear pattern as the
            // navigation bars.
            i = 8;
        }
        WindowInsetsHelper.setLightStatusBars((WindowInsetsController) controller, i);
    }

    @Override
    public final void setSwipeBehavior() {
        WindowInsetsHelper.setSwipeBehavior((WindowInsetsController) controller);
    }
}
