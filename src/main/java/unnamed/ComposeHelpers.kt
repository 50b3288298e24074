/*
 * Forwards composition helpers to the objects that implement them: node setters and key hashes,
 * packed colours, remembered composable lambdas and changed flags. It also builds Compose values
 * from packed Long colours, such as a provided colour local and filled icon button colours. It
 * turns each Long back into a Color with toULong.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** Holder of the node setters (see [NodeUpdater]), colours, composable lambdas and provided values. */
object ComposeHelpers {
    /** The check mark of the chosen search-source row. */
    @JvmStatic fun checkIcon() = Icons.Filled.Check

    @JvmStatic fun <V> set(c: Composer, value: V, setter: (Any, V) -> Unit) = NodeUpdater.set(c, value, setter)

    /**
     * Takes only the composer, so the hash applied is whatever NodeUpdater reads from it.
     */
    @JvmStatic fun applyKeyHash(c: Composer) = NodeUpdater.updateKeyHash(c)

    /**
     * The composer goes in twice, as c and as composer, and both are passed on to
     * KeyHashes.update.
     */
    @JvmStatic fun setCompositeKeyHash(hash: Int, c: Composer, setter: (Any, Int) -> Unit, composer: Composer) = KeyHashes.update(hash, c, setter, composer)

    /** `Color(argb)`, packed (see [ComposeFns.colorOf]). */
    @JvmStatic fun color(argb: Long) = ComposeFns.colorOf(argb)

    @JvmStatic fun composableLambda(key: Int, block: Any, c: Composer) = ComposeFns.composableLambda(key, block, c)

    @JvmStatic fun changedFlags(flags: Int) = ChangedFlags.update(flags)

    /** `local provides Color(color)`. */
    @JvmStatic fun provide(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())

    /** `IconButtonDefaults.filledIconButtonColors(containerColor, contentColor)`. */
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, c: Composer): IconButtonColors =
        c.runComposable { IconButtonDefaults.filledIconButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong())) }
}
