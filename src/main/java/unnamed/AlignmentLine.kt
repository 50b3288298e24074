package unnamed

typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine
