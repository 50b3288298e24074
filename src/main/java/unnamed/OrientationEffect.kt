/*
 * Disposable-effect body that forces sensor landscape while the screen state is fullscreen, and
 * puts back the earlier requested orientation on dispose.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/** Turns the screen to landscape while the player is fullscreen (kind 12); restores the orientation after. */
class OrientationEffect(val kind: Int, val activity: Activity, val state: State<Any?>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Read before any change, so dispose writes back the activity's own request and not the
        // forced landscape.
        val before = activity.requestedOrientation
        if ((state.value as ScreenState).fullscreen) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Runs on every dispose, so a run that was not fullscreen writes back the value it read.
        return scope.onDispose { activity.requestedOrientation = before }
    }
}
