package unnamed

typealias TaskCallback = androidx.navigationevent.NavigationEvent
