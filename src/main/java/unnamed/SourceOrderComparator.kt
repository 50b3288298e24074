package unnamed

/**
 * The order of the all-source search: pinned sources first, then those whose last request worked,
 * then the untried ones, then those that failed; otherwise the subscription's order.
 */
class SourceOrderComparator(val settings: SortConfig, val viewModel: PlayerViewModel, val subscription: AppConfig) : Comparator<ContentSource> {
    override fun compare(a: ContentSource, b: ContentSource): Int = rank(a) - rank(b)

    fun rank(source: ContentSource): Int {
        val key = CinemaDatabaseProvider.buildSourceKey(subscription, source)
        val status = settings.observations[key]
        return (if (key in settings.pinned) 0 else 3) + when (status?.ok) {
            true -> 0
            null -> 1
            false -> 2
        }
    }
}
