/*
 * Exposes Material 3's LocalTypography composition local through one field that other holders
 * reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTypography

/** The theme's typography local. */
object TypeLocals {
    @JvmField val typography = LocalTypography
}
