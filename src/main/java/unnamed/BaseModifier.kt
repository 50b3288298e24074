package unnamed

import androidx.compose.ui.Modifier

/** The empty modifier every chain starts from. */
object BaseModifier {
    @JvmField val empty: Modifier = Modifier
    @JvmField val EMPTY: Modifier = Modifier
    @JvmField val INSTANCE: Modifier = Modifier
}
