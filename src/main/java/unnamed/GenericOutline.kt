package unnamed

typealias GenericOutline = androidx.compose.ui.graphics.Outline.Generic
