@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/**
 * foundation's LazyGridItemProviderImpl as SwitchLambda case 24 builds it (the real class is
 * package-private): the grid state, its item content and the key/index map.
 */
class ListItemProvider(val state: LazyGridState, val content: Any, val keyIndexMap: NearestRangeKeyIndexMap)
