/*
 * Shared arrangement constants for rows and columns. TOP and START are uppercase aliases that
 * point to the same objects as top and start.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** The layouts' arrangements. */
object Arrangements {
    @JvmField val top = Arrangement.Top
    @JvmField val center = Arrangement.Center
    @JvmField val start = Arrangement.Start
    @JvmField val spaceBetween = Arrangement.SpaceBetween
    @JvmField val TOP = top
    @JvmField val START = start
}
