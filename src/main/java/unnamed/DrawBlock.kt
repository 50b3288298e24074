package unnamed

/** The body a coordinator's layer draws (`drawBlockCallback`). */
typealias DrawBlock = () -> Unit
