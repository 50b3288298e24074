package unnamed

val SearchResultItem.value get() = video
val SearchResultItem.target get() = source
