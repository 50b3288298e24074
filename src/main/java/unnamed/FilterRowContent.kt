package unnamed

/** The home grid's filter row and error row: [ScreenLambda] (variants 3 and 0) under the name the grid calls. */
typealias FilterRowContent = ScreenLambda
