package unnamed

/** The licence server settings in use, under the name the hidden licence dialog reads. */
val LicenseManager.parser get() = liveConfig
