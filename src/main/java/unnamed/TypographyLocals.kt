/*
 * Re-exports that same typography local through two aliased fields.
 */
package unnamed

/** Holder of [TypeLocals.typography]. */
object TypographyLocals {
    @JvmField val LOCAL = TypeLocals.typography
    @JvmField val localTypography = TypeLocals.typography
}
