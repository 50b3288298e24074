@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

/** AbstractMap.toString's entry lambda (kotlin stdlib): a map standing in itself prints "(this Map)". */
fun kotlin.collections.AbstractMap.Companion.entryText(map: kotlin.collections.AbstractMap<*, *>, entry: Map.Entry<*, *>?): String =
    (if (entry!!.key === map) "(this Map)" else entry.key.toString()) + "=" +
        (if (entry.value === map) "(this Map)" else entry.value.toString())
