package unnamed

/** Where the search records each site's status. */
val PlayerViewModel.repository get() = db
