@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_REFERENCE")

package unnamed

/**
 * foundation's LazyGridItemProviderImpl as SwitchLambda case 24 builds it (the real class is
 * package-private): the grid state, its item content and the key/index map.
 */
class ListItemProvider(val state: ListHost, val content: Any, val keyIndexMap: RangedItemIndex)
