package unnamed

import androidx.compose.runtime.MutableState

/** Tells the player box its controls were used: [touches] counts up, which restarts their hide timer. */
class PointerCallback(val touches: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        touches.value += 1
    }
}
