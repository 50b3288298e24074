package unnamed

/** Loads by key (DispatchFunction kind 6; unidentified library type). */
interface KeyedLoader {
    fun load(key: Any?): Any?
}
