package unnamed

import androidx.compose.runtime.Composer

/** `Composer.changed(Boolean)`. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
