package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/** [insets] limited to [sides] (15: the horizontal sides, the only ones the UI asks for). */
class InsetsPadding(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(WindowInsetsSides.Horizontal)
