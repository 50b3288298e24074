package unnamed

typealias DataUri = coil3.Uri
