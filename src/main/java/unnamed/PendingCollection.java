package unnamed;

/**
 * The pending collection PositionStateHolder starts empty; nothing adds to it.
 */
public final class PendingCollection {
}
