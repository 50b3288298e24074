@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.Modifier

/** ui's Modifier.Node in its layout node's chain: its kind bits, its children's, and the next node. */
typealias ChainNode = Modifier.Node

val ChainNode.childKindSet get() = aggregateChildKindSet
val ChainNode.next get() = child
