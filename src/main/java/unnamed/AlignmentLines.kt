/*
 * Collects alignment-line positions for a layout owner and tracks which node to tell when they
 * change. refresh rebuilds values from the children and the inner context, applyValue carries one
 * child position outward and merges it in, and updateAnchor and invalidate climb parents through
 * each parent's styleCache.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine

abstract class AlignmentLines(val owner: LayoutOwner) {
    /**
     * applyValue combines a repeated key with the line's merge, while refresh's putAll overwrites
     * it.
     */
    val values = HashMap<AlignmentLine, Int>()

    var anchor: LayoutOwner? = null
    var dirty: Boolean = true
    var hasMeasure: Boolean = false
    var hasLayout: Boolean = false
    var hasDraw: Boolean = false
    var hasScroll: Boolean = false
    var hasTransform: Boolean = false

    /**
     * Reading this recomputes anchor first.
     */
    val hasAnchor
        get() = run { updateAnchor(); anchor != null }

    /**
     * hasLayout is left out here; it only chooses the parent request in invalidate.
     */
    val hasPendingChanges
        get() = hasMeasure || hasDraw || hasScroll || hasTransform

    abstract fun getValues(context: LayoutContext): Map<AlignmentLine, Int>
    abstract fun indexOf(context: LayoutContext, key: AlignmentLine): Int
    abstract fun computeSize(context: LayoutContext, offset: Long): Long

    fun applyValue(key: AlignmentLine, value: Int, context: LayoutContext) {
        // The value as a float fills both 32-bit halves, so either axis can read it: 10 becomes
        // (10f, 10f).
        var offset = (value.toFloat().toRawBits().toLong() shl 32) or
            (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        var scope = context
        // Carry the position outward until the owner's inner context is reached
        while (true) {
            offset = computeSize(scope, offset)
            scope = scope.outer!!
            if (scope == owner.innerContext()) {
                break
            }
            // A context that defines the line itself restarts the position from its own index for
            // it.
            if (getValues(scope).containsKey(key)) {
                val index = indexOf(scope, key).toFloat()
                offset = (index.toRawBits().toLong() shl 32) or
                    (index.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }
        // A horizontal line is a y position, read from the low half; other lines read the high
        // half.
        var result = Math.round(
            if (key is HorizontalAlignmentLine) Float.fromBits((offset and 0xFFFFFFFFL).toInt())
            else Float.fromBits((offset shr 32).toInt())
        )

        if (values.containsKey(key)) {
            result = key.merge(values.getValue(key), result)
        }
        values[key] = result
    }

    fun refresh() {
        val context = owner

        values.clear()
        context.forEachChild(DispatchFunction(3, this))
        // The inner context's own values go in last and replace child values for the same line.
        values.putAll(getValues(context.innerContext()))
        dirty = false
    }

    fun updateAnchor() {
        anchor = when {
            hasPendingChanges -> {
                owner
            }

            else -> {
                // With no parent, the previous anchor is kept.
                val it = owner.parentNode() ?: return
                val value = it.styleCache().anchor
                when {
                    value?.styleCache()?.hasPendingChanges == true -> {
                        value
                    }

                    anchor?.styleCache()?.hasPendingChanges == true -> {
                        anchor
                    }

                    else -> {
                        // Otherwise the old anchor's parent recomputes its anchor and that is
                        // used, or null with no old anchor.
                        anchor?.let {
                            it.parentNode()?.styleCache()?.updateAnchor()
                            it.parentNode()?.styleCache()?.anchor
                        }
                    }
                }
            }
        }
    }

    fun invalidate() {
        dirty = true

        val it = owner.parentNode() ?: return
        if (hasMeasure) {
            it.requestMeasure()
        } else {
            if (hasDraw || hasLayout) {
                it.requestLayout()
            }
        }

        if (hasScroll) {
            owner.requestMeasure()
        }

        if (hasTransform) {
            owner.requestLayout()
        }

        // Recurses up to the root, where the early return stops it.
        it.styleCache().invalidate()
    }
}
