package unnamed

typealias WatchRecord = HistoryRecord
