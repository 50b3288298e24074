package unnamed

typealias RetryState = ServerConfig
