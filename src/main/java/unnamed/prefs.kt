package unnamed

/** The player's state flow under the name the player area reads. */
val MediaLoader.prefs get() = stateHolder
