package unnamed

/** ui semantics `Role`. */
typealias ClickRole = androidx.compose.ui.semantics.Role
