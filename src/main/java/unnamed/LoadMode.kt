package unnamed

typealias LoadMode = androidx.compose.foundation.MutatePriority
