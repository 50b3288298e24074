package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The font request worker's map of pending replies (androidx.collection's SimpleArrayMap).
 */
public final class PendingReplyMap extends SimpleArrayMap {
    public PendingReplyMap() {
        super(0);
    }
}
