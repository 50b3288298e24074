package unnamed

/** The lazy grid's default item content type: none. */
object ListDefaults {
    @JvmField val contentType: (Int) -> Any? = { null }
}
