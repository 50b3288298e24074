package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** A node redrawn on the frame after each signal: its frame [listener] and its draw [signals]. */
interface FrameDriver {
    val listener: Any?
    val signals: ReceiveChannel<Unit>?
}
