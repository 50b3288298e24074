package unnamed

typealias SourceInfo = ContentSource
