package unnamed

typealias LoadException = LicenseException
