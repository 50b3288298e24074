@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector

/** runtime's MutableVector of modifier nodes. */
typealias NodeVector = MutableVector<ChainNode>

/** An empty vector over the given storage. */
fun NodeVector(content: Array<ChainNode?>) = MutableVector(content, 0)
