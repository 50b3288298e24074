package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

class RetryWithCountLambda(val resultRef: Ref.ObjectRef<Any?>, val source: CachedLoader, val countRef: Ref.IntRef) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val source = source
        val countRef = countRef
        val resultRef = resultRef
        try {
            // When load throws, resultRef keeps its earlier value for the fallback.
            resultRef.element = source.load()
            // Only CorruptionException is caught; other exceptions leave the count unchanged.
            countRef.element = (source.counter().current() as Number).toInt()
        } catch (error: CorruptionException) {
            // On failure the count comes from the fallback load of the last result.
            countRef.element = (source.loadFallback(resultRef.element, true) as Number).toInt()
        }
    }
}
