package unnamed

typealias bk3 = androidx.room.Transactor.SQLiteTransactionType
