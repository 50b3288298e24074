package unnamed

/** HLS location steering: when active, exclusions are checked by playlist URI. */
class PlaylistOptions(@JvmField val checkByUri: Boolean)
