package unnamed;

/**
 * The shared empty LongKeyMap.
 */
public final class LongMaps {
    public static final LongKeyMap EMPTY = new LongKeyMap();

    private LongMaps() {
    }
}
