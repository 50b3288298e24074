@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.saveable.SaveableStateHolder

/** `LazyLayoutItemContentFactory`'s private `saveableStateHolder`. */
internal val LazyLayoutItemContentFactory.stateHolder: SaveableStateHolder
    get() = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder").apply { isAccessible = true }.get(this) as SaveableStateHolder
