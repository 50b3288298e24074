package unnamed

import androidx.room.Transactor

typealias ScopeKey = Transactor.SQLiteTransactionType
