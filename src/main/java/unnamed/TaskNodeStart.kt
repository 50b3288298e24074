package unnamed

import androidx.navigationevent.NavigationEvent

/** Starts a gesture on the handler. */
fun TaskNode.start(event: NavigationEvent) = addCallback(event)
