package unnamed

/** coil3's `Fetcher.Factory`, paired with the type it fetches (ComponentRegistry.Builder.add). */
typealias TypeKey = coil3.fetch.Fetcher.Factory<*>
