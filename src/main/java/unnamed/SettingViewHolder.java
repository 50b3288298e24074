/*
 * Holds one settings row's title, subtitle and icon views, found by media3 ui's exo ids. A tap on
 * the whole row goes to SettingRowClickListener kind 2, which passes the row's binding-adapter
 * position to listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final SettingClickHandler listener;

    public SettingViewHolder(SettingClickHandler listener, View itemView) {
        super(itemView);
        this.listener = listener;
        this.titleView = itemView.findViewById(R.id.exo_main_text);
        this.subtitleView = itemView.findViewById(R.id.exo_sub_text);
        this.iconView = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new SettingRowClickListener(2, this));
    }
}
