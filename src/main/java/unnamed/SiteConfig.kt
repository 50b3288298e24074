package unnamed

typealias SiteConfig = ContentSource
