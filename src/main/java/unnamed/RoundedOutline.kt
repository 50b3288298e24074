package unnamed

typealias RoundedOutline = androidx.compose.ui.graphics.Outline.Rounded
