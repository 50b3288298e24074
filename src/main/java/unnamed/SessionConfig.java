package unnamed;

/**
 * A session's configuration, as SessionBundle holds it.
 */
public interface SessionConfig {
}
