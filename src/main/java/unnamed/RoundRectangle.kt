/*
 * Converts between RoundRect corner radii and longs that pack the radius's x float bits in the
 * high 32 bits and y in the low 32, both to build a RoundRect and to read its corners back.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * The shift moves x's bits down before toInt, while toInt alone keeps only y's low 32 bits.
 */
private fun corner(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Masking y to 32 bits stops a set sign bit from spreading over x's half: x 1f and y -1f pack to
 * 0x3F800000_BF800000.
 */
private fun packed(radius: CornerRadius) = (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** A RoundRect from its edges and four corner radii, each packed as two float bit patterns. */
fun RoundRectangle(
    left: Float, top: Float, right: Float, bottom: Float,
    topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long
) = RoundRect(left, top, right, bottom, corner(topLeft), corner(topRight), corner(bottomRight), corner(bottomLeft))

/**
 * Each corner getter is the inverse of corner, so unpacking its result returns the same radius.
 */
val RoundRect.topLeftCorner: Long get() = packed(topLeftCornerRadius)

val RoundRect.topRightCorner: Long get() = packed(topRightCornerRadius)

val RoundRect.bottomRightCorner: Long get() = packed(bottomRightCornerRadius)

val RoundRect.bottomLeftCorner: Long get() = packed(bottomLeftCornerRadius)
