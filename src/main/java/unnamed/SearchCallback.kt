package unnamed

/** Kind 25: the history record of a picked search hit, handed back as it is. */
class SearchCallback(val kind: Int) : (HistoryRecord?) -> Any? {
    override fun invoke(record: HistoryRecord?): Any? = record
}
