package unnamed

import androidx.compose.ui.Modifier

/** Tracks a modifier node (SwitchLambda case 20; library owner not identified). */
interface NodeTracker {
    fun track(node: Modifier.Node)
}
