package unnamed

import androidx.navigationevent.NavigationEvent

/** The dispatcher's state while a gesture started with [event] is in progress. */
data class CallbackEvent(val event: NavigationEvent)
