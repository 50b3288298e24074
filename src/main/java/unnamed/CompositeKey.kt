package unnamed

import androidx.compose.runtime.Composer

/** The composite key hash the inlined layouts hand to their node (also read as `compoundKeyHash`). */
val Composer.compositeKey: Long get() = compositeKeyHashCode
