/*
 * Adapts Compose's internal font family resolver so that a whole typeface request resolves in one
 * call, and reads the resulting state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest

/** Resolves a typeface request through the resolver's public resolve. */
fun FontFamilyResolverImpl.resolve(request: TypefaceRequest): State<Any> =
    resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis)

/**
 * Read on every access and never cached, since the state may hold a different value later.
 */
val State<Any>.result: Any
    get() = value
