package unnamed

import androidx.navigationevent.NavigationEvent

/** Starts a gesture on the handler. */
fun BackEventHandler.start(event: NavigationEvent) = addCallback(event)
