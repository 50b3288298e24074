package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that hosts the composition and reports autofill events for its nodes.
 */
public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
