package unnamed

import cc.cinema.runtime.SearchSpiderServiceA
import cc.cinema.runtime.SearchSpiderServiceB

/**
 * Kind 0: the two search binders (one per search service process). Kind 1: the pool that rents
 * them, filled with both.
 */
class BinderLazyInit(val owner: PluginServiceBinder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> listOf(
            PluginServiceBinder(owner.context, SearchSpiderServiceA::class.java),
            PluginServiceBinder(owner.context, SearchSpiderServiceB::class.java)
        )
        else -> {
            val children = owner.children.value as List<*>
            val pool = WorkerPool(children.size)
            children.forEach { pool.offer(it) }
            pool
        }
    }
}
