@file:Suppress("OPT_IN_USAGE_ERROR")

package unnamed

/** material3's SheetValue. */
typealias SheetPosition = androidx.compose.material3.SheetValue
