package unnamed

/** The bounds a child asks to bring into view. */
typealias d6 = Function0<an2?>
