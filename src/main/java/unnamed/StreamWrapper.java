package unnamed;

import androidx.media3.exoplayer.source.SampleQueue;

/**
 * The part of Media3's HlsSampleStreamWrapper (package-private there) that ServiceStartTask's
 * runnables touch.
 */
public abstract class StreamWrapper {
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public long sampleOffset;
    public boolean tracksEnded;

    public abstract void maybeFinishPrepare();
}
