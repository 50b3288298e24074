package unnamed

/** The column scope a card's content receives. */
typealias ColumnLayoutScope = androidx.compose.foundation.layout.ColumnScope
