package unnamed

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.node.DelegatingNode

/**
 * ui's drawWithCache node (its `CacheDrawModifierNodeImpl` is file-private): the public
 * CacheDrawModifierNode, which builds its own [CacheDrawScope], running [function].
 */
class FunctionNode(state: CacheDrawScope, var function: Function1<*, *>) : DelegatingNode() {
    @Suppress("UNCHECKED_CAST")
    private val cache = delegate(CacheDrawModifierNode { (function as (CacheDrawScope) -> DrawResult)(this) })

    fun invalidateFunction() = cache.invalidateDrawCache()
}
