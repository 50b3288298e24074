package unnamed;

/**
 * The pending collection StateHolder2 starts empty; nothing adds to it.
 */
public final class PendingCollection {
}
