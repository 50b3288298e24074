/*
 * Holds four function values that describe one list entry. getKey returns the key selector and
 * getType returns the type selector. The comparator and content function are exposed only as
 * public fields. The constructor stores each argument as given and adds no logic of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class KeyTypeBinding implements ListEntry {
    public final Function1 keySelector;
    public final Function2 comparator;
    public final Function1 typeSelector;
    public final Function4 content;

    public KeyTypeBinding(Function1 keySelector, Function2 comparator, Function1 typeSelector, Function4 content) {
        this.keySelector = keySelector;
        this.comparator = comparator;
        this.typeSelector = typeSelector;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return keySelector;
    }

    @Override
    public final Function1 getType() {
        return typeSelector;
    }
}
