@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lowered composable lambda (a `ComposableLambda` or a `Function2`/`Function3` class) handed to a library composable. */
fun asComposable(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

/**
 * A scoped one. A `ComposableLambda` is every FunctionN at once, and Kotlin's cast check takes the
 * first arity it implements (2), so it is called through its three-argument `invoke` instead.
 */
fun <S> asScopedComposable(content: Any): @Composable S.() -> Unit =
    if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } } else content as @Composable S.() -> Unit
