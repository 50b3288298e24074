/*
 * RecyclerView holder that looks up a title TextView and a content view by resource id once, when
 * it is built, so later binding reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View contentView;
    public final TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(2131165291);
        this.contentView = view.findViewById(2131165251);
    }
}
