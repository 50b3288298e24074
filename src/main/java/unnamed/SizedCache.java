package unnamed;

import androidx.collection.LruCache;

/**
 * androidx.collection's LruCache holding at most maxSize entries.
 */
public class SizedCache extends LruCache {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
