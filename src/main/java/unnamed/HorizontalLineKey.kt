package unnamed

typealias HorizontalLineKey = androidx.compose.ui.layout.HorizontalAlignmentLine
