package unnamed

/** ui's SemanticsActions keys, as static fields for the Java callers. */
object SemanticsActions {
    @JvmField val dismiss = androidx.compose.ui.semantics.SemanticsActions.Dismiss
    @JvmField val expand = androidx.compose.ui.semantics.SemanticsActions.Expand
    @JvmField val collapse = androidx.compose.ui.semantics.SemanticsActions.Collapse
}
