package unnamed;

/**
 * Box of a packed 64-bit value (an offset or size); PositionStateHolder's position starts at 0L.
 */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
