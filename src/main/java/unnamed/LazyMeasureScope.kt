@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** foundation's `LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope)`. */
internal fun LazyMeasureScope(host: LazyLayoutItemContentFactory?, scope: SubcomposeMeasureScope?): LazyLayoutMeasureScope =
    LazyLayoutMeasureScopeImpl(host!!, scope!!)
