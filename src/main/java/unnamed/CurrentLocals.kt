package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The composition locals the inlined layouts hand to their node. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
