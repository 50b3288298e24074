package unnamed

import androidx.compose.runtime.Composer

/** Second name of [changedBoolean]. */
fun Composer.changedFlag(value: Boolean): Boolean = changedBoolean(value)
