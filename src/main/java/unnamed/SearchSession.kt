package unnamed

/** The subscription a search runs in. */
typealias SearchSession = SiteSource
