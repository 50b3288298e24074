package unnamed

/**
 * A row of the `library` table: one title of one source of one subscription, with the progress of
 * its last played episode and the favourite flag. [key] is [CinemaDatabaseProvider.buildVideoKey].
 * [updatedAt] stays 0 until the title is played, so a favourite that was never played is not
 * history.
 */
data class HistoryRecord(
    val key: String,
    val subscriptionId: String?,
    val sourceId: String?,
    val videoId: String?,
    val videoName: String?,
    val videoCover: String?,
    val lineName: String?,
    val episodeId: String?,
    val episodeName: String?,
    val position: Long,
    val duration: Long,
    val updatedAt: Long,
    val favorite: Boolean,
) {
    // Other names the callers read the same columns under.
}
