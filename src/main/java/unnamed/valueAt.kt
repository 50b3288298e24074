/*
 * Reads component index of an AnimationVector through its internal get.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector

fun AnimationVector.valueAt(index: Int): Float = get(index)
