package unnamed

/** Thrown by LicenseManager.ensureLicensed when playback is not licensed. */
class LicenseException(message: String) : Exception(message)
