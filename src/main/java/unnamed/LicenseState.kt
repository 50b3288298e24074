package unnamed

typealias LicenseState = VerifyState
