package unnamed

typealias LeaseToken = LicenseRecord
