package unnamed

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

/**
 * The player the UI drives (the surface and the controls): play() passes the licence check
 * first, and a refusal goes to the loader's error listener instead of playing.
 */
class PlayerWrapper(private val loader: MediaLoader, player: Player) : ForwardingPlayer(player) {
    override fun play() {
        if (MediaLoader.tryEnsureLicensed(loader)) super.play()
    }

    /** The activity stopped outside picture-in-picture: playback pauses. */
    fun onHostStopped() = pause()
}
