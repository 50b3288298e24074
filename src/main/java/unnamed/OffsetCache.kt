/*
 * Holds either a TextLayout, whose horizontal offsets it memoizes one at a time, or a suspending
 * float function whose results it sums into cachedValue. Which constructor ran decides what block
 * holds, and each method casts block to its own kind, so computeOffset fits only the first form
 * and accumulateOffset only the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.text.android.TextLayout

class OffsetCache {
    @JvmField
    var cachedValue: Float = 0.0f

    @JvmField
    var cachedKey: Int

    @JvmField
    val block: Any

    constructor(block: TextLayout) {
        this.block = block
        // -1 marks the cache as empty, so the first lookup for any non-negative index computes.
        this.cachedKey = -1
    }

    constructor(cachedKey: Int, block: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.block = block
    }

    fun computeOffset(index: Int, isStart: Boolean, maxIntrinsics: Boolean, isLtr: Boolean): Float {
        val textLayout = this.block as TextLayout
        var variant = 1
        val atLineBoundary: Boolean
        if (isStart) {
            val line = LayoutUtils.lineForOffset(textLayout.layout, index, isStart)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.getLineEnd(line)
            // An offset counts as a boundary when it equals its line's start or end, and only when
            // isStart is set.
            atLineBoundary = index == lineStart || index == lineEnd
        } else {
            atLineBoundary = false
        }

        // The key packs the index with one of four variants: 0 for isLtr at a boundary, 1 for
        // isLtr elsewhere, 2 and 3 for the same cases without isLtr. Index 5 with isLtr off and no
        // boundary gives 23.
        val base = index * 4
        if (isLtr) {
            if (atLineBoundary) {
                variant = 0
            }
        } else {
            variant = if (atLineBoundary) 2 else 3
        }

        val key = base + variant
        if (this.cachedKey == key) {
            return this.cachedValue
        }

        val offset: Float
        if (isLtr) {
            offset = textLayout.getPrimaryHorizontal(index, isStart)
        } else {
            offset = textLayout.getSecondaryHorizontal(index, isStart)
        }

        // Only calls with maxIntrinsics set replace the single cached entry; other calls still
        // read a matching entry but never store one.
        if (maxIntrinsics) {
            this.cachedKey = key
            this.cachedValue = offset
        }

        return offset
    }

    suspend fun accumulateOffset(value: Float) {
        val handler = this.block as suspend (Float) -> Float
        val consumed = handler.invoke(value)
        // cachedValue starts at 0 for this form and grows by each value the function returns.
        this.cachedValue += (consumed as Number).toFloat()
    }
}
