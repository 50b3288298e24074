/*
 * Registers or unregisters the manager's receiver for the AUDIO_BECOMING_NOISY broadcast on the
 * manager's context, choosing the operation from action, so either step can be posted as a
 * Runnable.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class NoisyReceiverRegistrar implements Runnable {
    // 0 registers the receiver, anything else unregisters it
    public final int action;
    public final AudioNoisyManager manager;

    public NoisyReceiverRegistrar(AudioNoisyManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int action = this.action;
        AudioNoisyManager manager = this.manager;
        switch (action) {
            case 0:
                ((Context) manager.context).registerReceiver((BroadcastReceiver) manager.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) manager.context).unregisterReceiver((BroadcastReceiver) manager.receiver);
                return;
        }
    }
}
