package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CommonOps {
    /** A corner radius (two float bit patterns) with both axes shrunk by [value], not below zero. */
    fun shrinkRadius(value: Float, radius: Long): Long {
        val x = max(0.0f, Float.fromBits((radius shr 32).toInt()) - value)
        val y = max(0.0f, Float.fromBits(radius.toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** kotlinx launch; [mask] marks the defaulted arguments (context, start). */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: LaunchedBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block.run(this) }
}
