package unnamed

/** DispatchFunction kind 3's name for StyleCache (compose ui's AlignmentLines). */
typealias AlignmentLines = StyleCache

fun StyleCache.addAlignmentLine(line: PropertyKey, value: Int, context: LayoutContext) = applyValue(line, value, context)

fun StyleCache.getAlignmentLinesMap(context: LayoutContext): Map<PropertyKey, Int> = getValues(context)

fun StyleCache.getPositionFor(context: LayoutContext, line: PropertyKey): Int = indexOf(context, line)

val StyleCache.lineValues: Map<PropertyKey, Int>
    get() = values
