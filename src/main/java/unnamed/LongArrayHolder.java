package unnamed;

/**
 * A growable array of packed longs; values is the backing long[].
 */
public final class LongArrayHolder {
    public Object values = new long[0];
}
