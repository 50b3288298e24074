@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The set's slot array (`ScatterSet.elements`). */
val ObjectStorage.keys: Array<Any?> get() = elements
