package unnamed

typealias SizeLimit = coil3.size.Size
