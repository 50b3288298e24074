@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.node.NodeCoordinator

/** `NodeCoordinator`'s private static `onCommitAffectingLayerParams`. */
internal val NodeCoordinator.Companion.onCommit: (NodeCoordinator) -> Unit
    get() = CoordinatorFields.field("onCommitAffectingLayerParams").get(null) as (NodeCoordinator) -> Unit
