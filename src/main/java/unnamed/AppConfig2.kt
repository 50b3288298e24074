package unnamed

typealias AppConfig2 = AppConfig
