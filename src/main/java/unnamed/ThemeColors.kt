package unnamed

/** Second name of [ColorPalette]. */
typealias ThemeColors = ColorPalette
