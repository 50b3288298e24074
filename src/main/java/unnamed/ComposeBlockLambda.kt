package unnamed

import androidx.compose.runtime.Composer
import cc.cinema.android.MainActivity

/**
 * The activity's root content (kind 21): the app screen for its view model, in picture-in-picture
 * or not; its two actions open a local media file and enter picture-in-picture.
 */
class ComposeBlockLambda(val kind: Int, val activity: MainActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        if (!c.shouldExecute(changed and 1, (changed and 3) != 2)) return c.skipToGroupEnd()
        AppContent(
            activity.getViewModel(), activity.inPictureInPicture.value as Boolean,
            { activity.activityLauncher.launch(arrayOf("video/*", "audio/*", "application/vnd.apple.mpegurl", "audio/x-mpegurl")) },
            { activity.enterPictureInPictureMode(android.app.PictureInPictureParams.Builder().build()) }, c, 0
        )
    }
}
