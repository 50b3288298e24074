package unnamed

import androidx.compose.runtime.Composer

/** Second name of [currentLocals]. */
fun Composer.currentLocalMap() = currentLocals()
