package unnamed;

/**
 * Buffer of the given size that also records a lastPosition.
 */
public final class TimedBuffer extends BaseBuffer {
    public long lastPosition;

    public TimedBuffer(int size) {
        super(size);
    }

}
