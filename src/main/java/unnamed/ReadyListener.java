/*
 * Callback interface with a single onReady method, extending BaseListener.
 */
package unnamed;

public interface ReadyListener extends BaseListener {

	void onReady();
}
