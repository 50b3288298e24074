package unnamed;

import androidx.collection.MutableIntSet;

/**
 * A set of int ids (androidx.collection's MutableIntSet).
 */
public final class IdSet {
    public final MutableIntSet ids = new MutableIntSet(6);
}
