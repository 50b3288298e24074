@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx-coroutines' semaphore segment. */
typealias SemaphoreSegmentNode = kotlinx.coroutines.sync.SemaphoreSegment
