/*
 * Record that carries an offset next to the long value it passes to TimedRecord. copyAt builds a
 * new record for another value with the same offset. assignFrom takes the offset from another
 * record, which must be a TimedOffsetNode or the cast fails.
 */
package unnamed;

public final class TimedOffsetNode extends TimedRecord {
    public long offset;

    public TimedOffsetNode(long j, long j2) {
        super(j);
        this.offset = j2;
    }

    @Override
    public final void assignFrom(TimedRecord record) {
        record.getClass();
        this.offset = ((TimedOffsetNode) record).offset;
    }

    @Override
    public final TimedRecord copyAt(long j) {
        return new TimedOffsetNode(j, this.offset);
    }
}
