package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * Counts taps on the licence card's title (kind 4): taps less than a second apart add up, and the
 * fifth opens the hidden licence server dialog.
 */
class TitleTapAction(val lastTap: MutableLongState, val tapCount: MutableIntState, val dialogVisible: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        tapCount.intValue = if (now - lastTap.longValue < 1000L) tapCount.intValue + 1 else 1
        lastTap.longValue = now
        if (tapCount.intValue >= 5) {
            tapCount.intValue = 0
            dialogVisible.value = true
        }
    }
}
