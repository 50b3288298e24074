/*
 * Writes value into component index of an AnimationVector through its internal set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector

fun AnimationVector.setValue(value: Float, index: Int) = set(index, value)
