package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder

/** `PathBuilder()` (the argument is an unused flag). */
fun IconPathBuilder(flags: Int) = PathBuilder()
