package unnamed

/** A coroutine scope (the text field's menu actions launch in it). */
typealias AppScope = kotlinx.coroutines.CoroutineScope
