package unnamed

/** The licence server settings; `parse` checks an entered address. */
typealias LicenseParser = ServerConfig
