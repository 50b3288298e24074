package unnamed

typealias vo = kotlinx.coroutines.channels.Channel<Any?>
