package unnamed

typealias AnimVector = VectorList
