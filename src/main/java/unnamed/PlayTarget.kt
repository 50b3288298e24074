package unnamed

typealias PlayTarget = SiteSource
