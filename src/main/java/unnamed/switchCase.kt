package unnamed

import androidx.compose.runtime.Composable

/** [ComposableSwitchLambda] case [case] (a first-commit label, header or list row) as a composable content of scope [S]. */
fun <S> switchCase(case: Int): @Composable S.() -> Unit = asScopedComposable(ComposableSwitchLambda(case))
