package unnamed;

/**
 * Every callback has an empty default, so implementors override only the events they need.
 */
public interface EventListener extends hl1 {
    default void onPlaybackStart(il1 il) {
    }

    default void onPlaybackStop(il1 il) {
    }

    default void onPlayerError(il1 il) {
    }

    default void onVolumeChanged(il1 il) {
    }
}
