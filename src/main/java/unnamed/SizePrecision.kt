package unnamed

typealias SizePrecision = coil3.size.Precision
