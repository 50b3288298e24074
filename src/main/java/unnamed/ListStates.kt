/*
 * Creates a LazyGridState remembered in the given composer, so the same state is returned across
 * recompositions.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer

/** `rememberLazyGridState`. */
object ListStates {
    @JvmStatic fun rememberListState(c: Composer): LazyGridState = c.runComposable { rememberLazyGridState() }
}
