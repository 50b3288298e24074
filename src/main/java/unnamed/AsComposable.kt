@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable

/** A lowered composable lambda (a `ComposableLambda` or a `Function2`/`Function3` class) handed to a library composable. */
fun asComposable(content: Any): @Composable () -> Unit = uncheckedCast(content)

fun <S> asScopedComposable(content: Any): @Composable S.() -> Unit = uncheckedCast(content)

/** A cast without the function-arity check (a `ComposableLambda` is a function of every arity). */
internal fun <T> uncheckedCast(value: Any): T = value as T
