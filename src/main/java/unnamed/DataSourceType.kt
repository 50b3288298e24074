package unnamed

typealias DataSourceType = coil3.decode.DataSource
