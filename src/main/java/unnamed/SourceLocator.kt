package unnamed

typealias SourceLocator = coil3.decode.ImageSource
