package unnamed;

/**
 * A segment of a lock-free list (kotlinx's Segment): a node that links back to the previous one.
 */
public abstract class ListSegment extends LockFreeListNode {
    public ListSegment(ListSegment prev) {
        super(prev);
    }
}
