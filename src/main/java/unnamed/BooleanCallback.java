/*
 * Callback that receives a single boolean through onEnabledChanged.
 */
package unnamed;

public interface BooleanCallback {

	public void onEnabledChanged(boolean flag);
}
