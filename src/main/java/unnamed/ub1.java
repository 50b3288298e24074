package unnamed;

/**
 * R8's box of a packed 64-bit value (an offset or size); StateHolder2's position starts at 0L.
 */
public final class ub1 {
    public final long packed;

    public ub1(long packed) {
        this.packed = packed;
    }
}
