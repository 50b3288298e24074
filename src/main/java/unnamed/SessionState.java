package unnamed;

/**
 * A session's state, as SessionBundle holds it.
 */
public interface SessionState {
}
