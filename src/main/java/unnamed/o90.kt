@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

typealias o90 = androidx.datastore.core.Data<*>

val o90.a get() = version

val o90.b get() = value
