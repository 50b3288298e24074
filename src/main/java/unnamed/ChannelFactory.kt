package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Holder of the FullscreenExit icon cache; [e] is `Channel(capacity, onBufferOverflow)`
 * with its defaulted arguments ([mask]).
 */
object ChannelFactory {
    @JvmField var f: ImageVector? = null

    @JvmStatic
    fun e(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
