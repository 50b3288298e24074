package unnamed

/**
 * Plain value holder; mimeType may be null and equality compares all three fields.
 */
data class SourceFetchResult(
    @JvmField val source: SourceLocator,
    @JvmField val mimeType: String?,
    @JvmField val dataSource: DataSourceType
) : SourceFetchable
