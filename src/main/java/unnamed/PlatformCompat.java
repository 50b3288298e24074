/*
 * Static wrappers around newer platform APIs. They create a loudness controller whose callbacks
 * run through a direct executor, read the picture-in-picture transition flag without using it, and
 * turn off bounds-based width for a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

import com.google.common.util.concurrent.MoreExecutors;

public abstract class PlatformCompat {
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener callback) {
        return LoudnessCodecController.create(sessionId, MoreExecutors.directExecutor(), callback);
    }

    public static void touchPipState(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
