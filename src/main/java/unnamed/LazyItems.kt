package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** foundation's private `SkippableItem`: one item's content under its saved state. */
object LazyItems {
    @JvmStatic fun itemContent(provider: LazyLayoutItemProvider, stateHolder: SaveableStateHolder, index: Int, key: Any?, c: Composer, changed: Int) =
        c.runComposable { stateHolder.SaveableStateProvider(key!!) { provider.Item(index, key) } }
}
