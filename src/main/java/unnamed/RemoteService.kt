package unnamed

typealias RemoteService = Session
