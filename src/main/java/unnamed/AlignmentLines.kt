package unnamed

import androidx.compose.ui.layout.AlignmentLine

fun StyleCache.addAlignmentLine(line: AlignmentLine, value: Int, context: LayoutContext) = applyValue(line, value, context)

fun StyleCache.getAlignmentLinesMap(context: LayoutContext): Map<AlignmentLine, Int> = getValues(context)

fun StyleCache.getPositionFor(context: LayoutContext, line: AlignmentLine): Int = indexOf(context, line)

val StyleCache.lineValues: Map<AlignmentLine, Int>
    get() = values
