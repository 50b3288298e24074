package unnamed

import androidx.compose.runtime.State

/** The collected settings ([SortConfig]) the home grid reads. */
typealias SortConfigFlow = State<Any?>
