package unnamed

import androidx.compose.runtime.Composer

/** `Composer.shouldExecute` with its arguments in the order the lowered callers pass them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
