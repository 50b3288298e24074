package unnamed

/** The lazy items' default content type (none). */
object ListDefaults {
    @JvmField val contentType: (Int) -> Any? = { null }
}
