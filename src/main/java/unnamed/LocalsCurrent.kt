package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val currentLocal = staticCompositionLocalOf<Any?> { null }

/** The local DispatchFunction kind 2 reads for a CallbackNode (unidentified library local; null unless provided). */
val Locals.current: ProvidableCompositionLocal<Any?>
    get() = currentLocal
