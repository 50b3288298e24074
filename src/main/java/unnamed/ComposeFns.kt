package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** `rememberComposableLambda`: a remembered, tracked composable lambda under a fixed key. */
object ComposeFns {
    @JvmStatic fun composableLambda(key: Int, block: Any, c: Composer): ComposableLambda = c.runComposable { rememberComposableLambda(key, true, block) }
}
