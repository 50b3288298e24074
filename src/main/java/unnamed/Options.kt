package unnamed

typealias Options = coil3.request.Options
