package unnamed

/** The settings list a SettingViewHolder row belongs to: a tapped row hands on its position. */
fun interface SettingClickHandler {
    fun onSettingViewClicked(position: Int)
}
