@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** The signal that ends a restartable anchored drag. */
typealias z4 = androidx.compose.material3.internal.AnchoredDragFinishedSignal
