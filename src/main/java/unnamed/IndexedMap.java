package unnamed;

import androidx.collection.ArrayMap;

/**
 * androidx.collection's ArrayMap with its values looked up by index, as ArraySetCollection reads
 * them.
 */
public class IndexedMap extends ArrayMap {
    public int indexOf(Object value) {
        for (int index = 0; index < size(); index++) {
            if (java.util.Objects.equals(valueAt(index), value)) {
                return index;
            }
        }
        return -1;
    }

    public Object elementAt(int index) {
        return valueAt(index);
    }
}
