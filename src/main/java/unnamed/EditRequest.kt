package unnamed

/** An all-source search hit as SwitchLambda's last case sees it: value is the title, target its source. */
typealias EditRequest = SearchResultItem

val EditRequest.value get() = video
val EditRequest.target get() = source
