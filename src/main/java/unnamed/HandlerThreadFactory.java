/*
 * Guava Supplier that makes a new, unstarted HandlerThread on each get, named by CodecThreadLabels
 * from priority and a prefix chosen by kind.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadFactory implements Supplier {

    public final int kind;
    public final int priority;

    public HandlerThreadFactory(int priority, int kind) {
        this.kind = kind;
        this.priority = priority;
    }

    @Override
    public final Object get() {
        // kind 0 picks the async adapter prefix; any other value picks the queueing thread prefix.
        return new HandlerThread(CodecThreadLabels.createThreadLabel(this.priority, this.kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:"));
    }

}
