/*
 * Decoder input buffer that adds a mutable lastPosition field alongside its sample data.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedBuffer extends DecoderInputBuffer {
    public long lastPosition;

    public TimedBuffer(int size) {
        super(size);
    }

}
