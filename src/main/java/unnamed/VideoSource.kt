package unnamed

typealias VideoSource = SiteConfig
