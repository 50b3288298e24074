@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest

val TypefaceRequest.weight: FontWeight get() = fontWeight

val TypefaceRequest.style: FontStyle get() = fontStyle

val TypefaceRequest.synthesis: FontSynthesis get() = fontSynthesis

val TypefaceRequest.cacheKey: Any? get() = resourceLoaderCacheKey
