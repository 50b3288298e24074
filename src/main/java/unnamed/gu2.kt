package unnamed

typealias gu2 = androidx.compose.foundation.gestures.ScrollScope
