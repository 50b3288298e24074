package unnamed

/** The state holding one of the rectangles written to rulers (its value is an android Rect). */
typealias RectState = androidx.compose.runtime.State<Any?>
