package unnamed;

/**
 * Base of the listener interfaces (ReadyListener); it declares no callback of its own.
 */
public interface BaseListener {
}
