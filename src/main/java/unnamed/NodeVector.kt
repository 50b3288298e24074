@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** runtime's MutableVector of modifier nodes. */
typealias NodeVector = MutableVector<Modifier.Node>

/** An empty vector over the given storage. */
fun NodeVector(content: Array<Modifier.Node?>) = MutableVector(content, 0)
