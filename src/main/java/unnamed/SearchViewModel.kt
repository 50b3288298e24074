package unnamed

/** The owner of the all-source search: the player's view model. */
typealias SearchViewModel = PlayerViewModel

/** Where the search records each site's status. */
val SearchViewModel.repository get() = db
