package unnamed

typealias CompletableRequest = SuspendingRequest
