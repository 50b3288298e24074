/*
 * Lifecycle observer with four playback callbacks, each given the LifecycleOwner and empty by
 * default, so implementers override only those they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EventListener extends LifecycleObserver {
    default void onPlaybackStart(LifecycleOwner il) {
    }

    default void onPlaybackStop(LifecycleOwner il) {
    }

    default void onPlayerError(LifecycleOwner il) {
    }

    default void onVolumeChanged(LifecycleOwner il) {
    }
}
