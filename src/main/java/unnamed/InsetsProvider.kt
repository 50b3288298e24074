package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composer

/** The current window insets the player controls pad by: [barInsets] are the system bars'. */
class InsetsProvider(@JvmField val barInsets: WindowInsets) {
    companion object {
        @JvmStatic fun current(c: Composer) = InsetsProvider(c.runComposable { WindowInsets.systemBars })
    }
}
