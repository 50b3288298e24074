package unnamed

/** The licence status the settings card shows. */
typealias LicenseState = VerifyState
