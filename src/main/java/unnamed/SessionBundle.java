/*
 * Holder that groups a session's config, state and cache; all three are set once in the
 * constructor.
 */
package unnamed;

public final class SessionBundle {
	public final SessionConfig config;
	public final SessionState session;
	public final SessionCache cache;

	public SessionBundle(SessionConfig config, SessionState session, SessionCache cache) {
		this.config = config;
		this.session = session;
		this.cache = cache;
	}
}
