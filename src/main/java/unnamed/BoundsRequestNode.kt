package unnamed

import androidx.compose.ui.Modifier

/** A node that asks to bring bounds into view (DispatchFunction kind 13). */
abstract class BoundsRequestNode : Modifier.Node()
