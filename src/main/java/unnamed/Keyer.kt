package unnamed

typealias Keyer<T> = coil3.key.Keyer<T>
