package unnamed

/** The licence card's body: [LicenseStatusScreen] under the name the card calls. */
typealias LicenseBody = LicenseStatusScreen
