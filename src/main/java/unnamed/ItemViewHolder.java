package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends xn2 {
    public final View contentView;
    public final TextView titleView;

    /**
     * Views are looked up once here. findViewById returns null for ids absent from the layout.
     */
    public ItemViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(2131165291);
        this.contentView = view.findViewById(2131165251);
    }
}
