package unnamed;

/**
 * A session's cache, as SessionBundle holds it.
 */
public interface SessionCache {
}
