package unnamed

/** The licence page's buttons: [ScreenLambda] variant 2 under the name the page calls. */
typealias LicenseActions = ScreenLambda
