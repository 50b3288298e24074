package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * A map keyed by long, held in androidx.collection's MutableLongObjectMap.
 */
public final class LongKeyMap {
    public final MutableLongObjectMap entries = new MutableLongObjectMap(6);

    public void put(long key, Object value) {
        entries.set(key, value);
    }
}
