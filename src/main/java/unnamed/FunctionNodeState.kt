package unnamed

/** ui `CacheDrawScope`. */
typealias FunctionNodeState = androidx.compose.ui.draw.CacheDrawScope
