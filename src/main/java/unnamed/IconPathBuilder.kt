package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder

/** `PathBuilder()` (the argument is R8's unused flag). */
fun IconPathBuilder(flags: Int) = PathBuilder()
