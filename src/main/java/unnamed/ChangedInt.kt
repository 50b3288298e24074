package unnamed

import androidx.compose.runtime.Composer

/** `Composer.changed(Int)`. */
fun Composer.changedInt(value: Int): Boolean = changed(value)
