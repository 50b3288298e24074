package unnamed

typealias yy = kotlinx.coroutines.channels.ClosedSendChannelException
