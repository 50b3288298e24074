/*
 * Extension aliases that give AlignmentLines layout-style names; each one forwards directly to
 * applyValue, getValues, indexOf or the values map.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

fun AlignmentLines.addAlignmentLine(line: AlignmentLine, value: Int, context: LayoutContext) = applyValue(line, value, context)

fun AlignmentLines.getAlignmentLinesMap(context: LayoutContext): Map<AlignmentLine, Int> = getValues(context)

fun AlignmentLines.getPositionFor(context: LayoutContext, line: AlignmentLine): Int = indexOf(context, line)

val AlignmentLines.lineValues: Map<AlignmentLine, Int>
    get() = values
