/*
 * Gives Java callers three composables. Each unwraps nullable arguments with !! and casts its
 * lambdas or list before forwarding.
 */
package unnamed

import androidx.compose.runtime.Composer

/** History composables under the names TwoArgSwitchLambda cases 6, 8 and 9 call. */
object HistoryUi {
    @JvmStatic fun historyCard(record: HistoryRecord?, onClick: Function0<*>?, c: Composer, changed: Int) =
        HistoryCard(record!!, uncheckedCast(onClick!!), c, changed)

    /**
     * Draws LoginSection, with onLogin cast to the callback it takes.
     */
    @JvmStatic fun playerControls(viewModel: PlayerViewModel?, onLogin: Function0<*>?, c: Composer, changed: Int) =
        LoginSection(viewModel!!, uncheckedCast(onLogin!!), c, changed)

    /**
     * items is cast unchecked to HistoryList's list type, so wrong element types fail only when
     * read.
     */
    @JvmStatic fun historyList(viewModel: PlayerViewModel?, items: List<*>?, c: Composer, changed: Int) =
        HistoryList(viewModel!!, uncheckedCast(items!!), c, changed)
}
