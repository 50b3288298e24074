package unnamed;

/**
 * Markers stored in a lock-free list's next links: CLOSED ends the list.
 */
public final class NodeMarkers {
    public static final Object CLOSED = new Object();

    private NodeMarkers() {
    }
}
