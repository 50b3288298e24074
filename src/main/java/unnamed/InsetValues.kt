package unnamed

/** `PaddingValues(start, top, end, bottom)` in dp. */
fun InsetValues(start: Float, top: Float, end: Float, bottom: Float) = Paddings.values(start, top, end, bottom)
