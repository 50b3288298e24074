package unnamed

import android.view.View

/** Click listener chosen by kind. Kind 2: a settings row's tap goes to its list with the row's position. */
class SettingRowClickListener(private val kind: Int, private val holder: SettingViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> holder.listener.onSettingViewClicked(holder.bindingAdapterPosition)
        }
    }
}
