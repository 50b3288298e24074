/*
 * Holds an enabled flag for a set of registered callbacks and for a SwitchEnabledHandler.
 * setEnabled stores the flag in the registry, recomputes each callback's active state, and then
 * passes the flag to the handler.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SwitchController {

	/**
	 * The registry and the handler each receive this controller when they are constructed.
	 */
	public final SwitchCallbackRegistry enabledState = new SwitchCallbackRegistry(this);
	public final SwitchEnabledHandler enabledController;
	public Function0 onChange;

	public SwitchController(SwitchHost host) {
		this.enabledController = new SwitchEnabledHandler(this, host);
	}

	public final void setEnabled(boolean z) {
		CallbackRegistry registry = this.enabledState;
		registry.enabled = z;
		// A callback is only active while both it and this controller are enabled.
		for (RegisteredCallback callback : (ArrayList<RegisteredCallback>) registry.callbacks) {
			callback.updateActive(callback.enabled && z);
		}
		this.enabledController.setEnabled(z);
	}
}
