/*
 * Tells whether text holds any non-whitespace character.
 */
package unnamed

/** `!isBlank()`. */
object TextChecks {
    /**
     * Empty or all-whitespace text gives false.
     */
    @JvmStatic fun hasContent(text: CharSequence) = !text.isBlank()
}
