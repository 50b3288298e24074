/*
 * Exposes the elements of an IndexedMap as a Collection view that can be read and shrunk but not
 * grown. Every query, removal and array copy delegates to the map by index, so changes made
 * through this view change the map itself. Adding throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetCollection implements Collection {
    public ArraySetCollection(IndexedMap map) {
        this.map = map;
    }

    public final IndexedMap map;

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override public void clear() { map.clear(); }

    @Override
    public boolean contains(Object element) {
        // An element is present when the map's lookup returns a non-negative index.
        return map.indexOf(element) >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) return false;
        }
        return true;
    }

    @Override public boolean isEmpty() { return map.isEmpty(); }
    @Override public Iterator iterator() { return new IndexedMapIterator(map, 1); }

    @Override
    public boolean remove(Object element) {
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        boolean modified = false;
        int index = 0;
        int size = map.size();

        // After a removal, index is stepped back so the loop's increment revisits the same slot,
        // and size is shrunk to match the map. For example, a match at index 2 of 5 rechecks index
        // 2 with size 4.
        while (index < size) {
            if (elements.contains(map.elementAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                modified = true;
            }
            index++;
        }

        return modified;
    }

    @Override
    public boolean retainAll(Collection elements) {
        boolean modified = false;
        int index = 0;
        int size = map.size();

        while (index < size) {
            if (!elements.contains(map.elementAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                modified = true;
            }
            index++;
        }

        return modified;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Object[] toArray(Object[] array) {
        Object[] result = array;
        int size = map.size();
        // A too-short array is replaced by a new one of the same component type and exactly size
        // long. Otherwise the given array is filled in place.
        if (result.length < size) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
        }

        for (int index = 0; index < size; index++) {
            result[index] = map.elementAt(index);
        }

        // When the array is longer than needed, the slot just after the last element is set to
        // null, as the Collection contract asks.
        if (result.length > size) {
            result[size] = null;
        }

        return result;
    }

    @Override
    public Object[] toArray() {
        int size = map.size();
        Object[] result = new Object[size];

        for (int index = 0; index < size; index++) {
            result[index] = map.elementAt(index);
        }

        return result;
    }
}
