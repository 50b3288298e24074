/*
 * Runnable that drives a StreamWrapper toward finishing preparation. Kind 0 only calls
 * maybeFinishPrepare. Any other kind first applies the wrapper's sample offset to every sample
 * queue and sets tracksEnded, so maybeFinishPrepare sees both changes.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleQueue;

public final class ServiceStartTask implements Runnable {
	public final int kind;
	public final StreamWrapper owner;

	public ServiceStartTask(StreamWrapper wrapper, int i) {
		this.kind = i;
		this.owner = wrapper;
	}

	@Override
	public final void run() {
		int i = this.kind;
		StreamWrapper wrapper = this.owner;
		switch (i) {
			case 0:
				wrapper.maybeFinishPrepare();
				return;
			default:
				for (SampleQueue queue : wrapper.sampleQueues) {
					queue.setSampleOffsetUs(wrapper.sampleOffset);
				}
				wrapper.tracksEnded = true;
				wrapper.maybeFinishPrepare();
				return;
		}
	}
}
