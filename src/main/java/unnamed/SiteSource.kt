package unnamed

typealias SiteSource = AppConfig
