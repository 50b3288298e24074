/*
 * Compares two text ranges by value.
 */
package unnamed

import androidx.compose.ui.text.TextRange

/** TextRange comparison (`TextRange.equals-impl0`). */
object TextRanges {
    @JvmStatic fun equal(a: TextRange, b: TextRange) = a == b
}
