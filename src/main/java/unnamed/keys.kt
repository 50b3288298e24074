@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet

/** The set's slot array (`ScatterSet.elements`). */
val MutableScatterSet<Any?>.keys: Array<Any?> get() = elements
