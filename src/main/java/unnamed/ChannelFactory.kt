package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Holder of the FullscreenExit icon cache; [channel] is `Channel(capacity, onBufferOverflow)`
 * with its defaulted arguments ([mask]).
 */
object ChannelFactory {
    @JvmField var fullscreenExit: ImageVector? = null

    @JvmStatic
    fun channel(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
