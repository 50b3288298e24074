package unnamed

/** The inputs a restartable drag reads (case 4). */
typealias pk3 = Function0<Any?>
