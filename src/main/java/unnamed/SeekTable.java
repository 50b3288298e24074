/*
 * Constant-rate seek map for a stream of fixed-size blocks. The block count comes from the data
 * length, and both the duration and each seek target come from converting between block index,
 * byte offset and time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class SeekTable implements SeekMap {
    public final BlockFormat info;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public SeekTable(BlockFormat info, int bitrate, long dataStart, long dataEnd) {
        this.info = info;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops trailing bytes that do not fill a whole block.
        frameCount = (dataEnd - dataStart) / info.blockSize;
        durationUs = frameToTimeUs(frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Reverses frameToTimeUs; with rateHz 44100 and bitrate 1024, a time of 1 second gives
        // frame 43.
        long frame = this.info.rateHz * timeUs / (bitrate * 1_000_000L);
        // Clamps to the last whole block, so a time past the end still maps to an offset inside
        // the data.
        frame = Util.constrainValue(frame, 0L, frameCount - 1);
        long offset = dataStart + frame * info.blockSize;
        long seekTime = frameToTimeUs(frame);
        SeekPoint seekPoint = new SeekPoint(seekTime, offset);
        // When the block starts before the requested time and a later block exists, the next block
        // is returned as a second candidate so the caller can choose between the two surrounding
        // points.
        if (seekTime < timeUs && frame != frameCount - 1) {
            long nextFrame = frame + 1;
            long nextOffset = dataStart + nextFrame * info.blockSize;
            long nextSeekTime = frameToTimeUs(nextFrame);
            return new SeekPoints(seekPoint,
                    new SeekPoint(nextSeekTime, nextOffset));
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    public final long frameToTimeUs(long frame) {
        // Multiplies frame by bitrate and scales by one million over rateHz, rounding down; frame
        // 43 with the numbers above gives 998458 µs.
        return Util.scaleLargeValue(frame * bitrate, 1_000_000L, info.rateHz,
                RoundingMode.DOWN);
    }
}
