@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable

/** A lowered composable lambda (a `ComposableLambda` or a `Function2`/`Function3` class) handed to a library composable. */
fun asComposable(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

fun <S> asScopedComposable(content: Any): @Composable S.() -> Unit = content as @Composable S.() -> Unit
