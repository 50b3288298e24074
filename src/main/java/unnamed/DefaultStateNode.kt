@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** material3's minimum-touch-target node. */
typealias DefaultStateNode = androidx.compose.material3.MinimumInteractiveModifierNode
