package unnamed

typealias g02 = androidx.compose.foundation.MutatePriority
