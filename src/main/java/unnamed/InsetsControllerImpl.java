package unnamed;

import android.view.Window;

/**
 * Base of the window insets controllers (androidx.core's WindowInsetsControllerCompat.Impl):
 * controller is the window's platform insets controller.
 */
public abstract class InsetsControllerImpl {
    public final Object controller;

    public InsetsControllerImpl(Window window, Object holder, int size) {
        controller = window.getInsetsController();
    }

    public abstract void setLightNavigationBars(boolean isDark);

    public abstract void setLightStatusBars(boolean isDark);

    public abstract void setSwipeBehavior();
}
