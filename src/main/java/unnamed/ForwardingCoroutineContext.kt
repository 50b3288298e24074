/*
 * Wraps another coroutine context and forwards lookups and folds to it, but intercepts minusKey
 * and plus so that a DispatchLimiter which stops being the context's dispatcher has its slots
 * cleared. Both operations compute the delegate's result, compare the dispatcher before and after,
 * and return that result inside WrappedCoroutineContext. Equality and hashing defer to the
 * delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
public abstract class ForwardingCoroutineContext(
    @JvmField public val delegate: CoroutineContext
) : CoroutineContext by delegate {

    /**
     * Example: removing the dispatcher key from a context whose dispatcher is a DispatchLimiter
     * leaves no dispatcher in the result, so the two differ and the limiter's slots drop to 0.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val delegateResult = delegate.minusKey(key)
        // The lookup goes through the delegate, so this is the dispatcher before the change.
        val currentDispatcher = this[CoroutineDispatcher]
        val resultDispatcher = delegateResult[CoroutineDispatcher]

        // 如果结果中的调度器不再是当前的 DispatchLimiter，就让它丢弃所有 slots
        if (currentDispatcher is DispatchLimiter && currentDispatcher != resultDispatcher) {
            currentDispatcher.slots = 0
        }

        return WrappedCoroutineContext(delegateResult)
    }

    // 和 minusKey 的行为完全一样
    final override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding a context with a different dispatcher triggers the reset, while adding the same
        // limiter again leaves its slots untouched.
        val delegateResult = delegate.plus(context)
        val currentDispatcher = this[CoroutineDispatcher]
        val resultDispatcher = delegateResult[CoroutineDispatcher]

        if (currentDispatcher is DispatchLimiter && currentDispatcher != resultDispatcher) {
            currentDispatcher.slots = 0
        }

        return WrappedCoroutineContext(delegateResult)
    }

    final override fun equals(other: Any?): Boolean = delegate == other

    final override fun hashCode(): Int = delegate.hashCode()

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
