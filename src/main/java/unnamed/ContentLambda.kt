package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Content lambdas: the activity's root content, a composable lambda of [block] under [key] (`composableLambdaInstance`). */
class ContentLambda(val kind: Int, val value: Any?) : Function2<Composer, Int, Unit> {
    constructor(block: Any, tracked: Boolean, key: Int) : this(-1, ComposableBlock(block, tracked, key))

    override fun invoke(c: Composer, changed: Int) {
        (value as ComposableLambda).invoke(c, changed)
    }
}
