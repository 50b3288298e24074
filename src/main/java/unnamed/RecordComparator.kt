package unnamed

import androidx.compose.runtime.MutableIntState

/**
 * Orders library rows (kind 0) on the given tab: history (tab 0) by last play, newest first;
 * favourites the same, so favourites never played come last.
 */
class RecordComparator(val kind: Int, val tab: MutableIntState) : Comparator<HistoryRecord> {
    override fun compare(a: HistoryRecord, b: HistoryRecord): Int = b.updatedAt.compareTo(a.updatedAt)
}
