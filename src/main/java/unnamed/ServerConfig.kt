package unnamed

import java.net.URI

/**
 * Licence server settings: endpoint URL, app id and the server's base64 X.509 (EC P-256) public key.
 * A copy with another endpoint comes from the address the user enters ([forKey]).
 */
data class ServerConfig(val endpoint: String, val appId: String, val publicKey: String) {
    // A usable http(s) endpoint; RFC 5737 documentation addresses never route, so they count as unset.
    val isValid: Boolean
        get() = runCatching { URI(endpoint) }.getOrNull()?.let { uri ->
            (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrBlank() &&
                listOf("192.0.2.", "198.51.100.", "203.0.113.").none { uri.host.startsWith(it) }
        } == true && appId.isNotBlank() && publicKey.isNotBlank()

    fun valid(): Boolean = isValid

    fun baseUrl(): String = endpoint.trimEnd('/')

    /** The settings for a saved address: a blank one (恢复默认地址) gives these, the built-in ones, back; else [parse]. */
    fun forKey(address: String): ServerConfig = if (address.isBlank()) this else parse(address)

    /** The same settings at the given address; throws when the address is not a usable endpoint. */
    fun parse(address: String): ServerConfig {
        val next = copy(endpoint = address.trim().trimEnd('/'))
        require(next.isValid) { "授权服务地址无效" }
        return next
    }
}
