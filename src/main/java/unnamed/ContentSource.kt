package unnamed

/**
 * One site of a subscription. [kind] 3 runs the plugin class named by [api] (`csp_<Class>`) from
 * the jar at [jarUrl]; any other kind is a CMS API answering `?ac=`.
 */
data class ContentSource(
    val key: String,
    val name: String,
    val kind: Int,
    val api: String,
    val ext: String,
    val searchable: Boolean,
    val jarUrl: String,
    val jarMd5: String,
) {
    val id: String get() = key

    fun isEnabled() = isValid()

    fun isValid() = validationError().isEmpty()

    /** Why this site can't be used, or "" when it can. */
    fun validationError(): String = when {
        key.isBlank() -> "片源缺少 key：$name"
        kind == 3 && !api.startsWith("csp_") -> "插件片源的 api 无效：$name"
        kind == 3 && !jarUrl.isHttpUrl() -> "插件片源缺少插件地址：$name"
        kind != 3 && !api.isHttpUrl() -> "片源接口地址无效：$name"
        else -> ""
    }
}
