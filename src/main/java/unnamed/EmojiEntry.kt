package unnamed

/** One emoji of the metadata list held by [repo]. */
class EmojiEntry(private val repo: MetadataRepo, private val index: Int) {
    fun metadataItem(): FlatTable = (repo.first as FlatTable).item(6, index)

    fun codepointAt(position: Int): Int = metadataItem().intAt(16, position)
}
