package unnamed

/** A text alignment by its value (3 = Center), as the Java UI passes it to [TextComposables.text]. */
class TextAlignSpec(@JvmField val value: Int)
