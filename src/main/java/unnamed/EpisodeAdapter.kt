package unnamed

/** The settings list a EpisodeViewHolder row belongs to: a tapped row hands on its position. */
fun interface EpisodeAdapter {
    fun onSettingViewClicked(position: Int)
}
