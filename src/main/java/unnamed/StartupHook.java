package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The font request worker's map of pending replies (androidx.collection's SimpleArrayMap).
 */
public final class StartupHook extends SimpleArrayMap {
    public StartupHook() {
        super(0);
    }
}
