package unnamed

typealias uw1 = androidx.compose.runtime.MonotonicFrameClock
