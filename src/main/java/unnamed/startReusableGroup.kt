package unnamed

import androidx.compose.runtime.Composer

/** `startReusableGroup(reuseKey, dataKey)` with runtime's `ReusableContentHost` key (207). */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)
