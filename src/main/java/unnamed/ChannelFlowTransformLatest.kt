package unnamed

import kotlin.coroutines.Continuation

/** A latest-value transform as case 8 sees it: [transform] is its transform (private in kotlinx). */
interface ChannelFlowTransformLatest {
    val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>
}
