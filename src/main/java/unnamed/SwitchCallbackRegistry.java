/*
 * Ties a callback registry to the SwitchController it serves, fixed at construction.
 */
package unnamed;

/**
 * A SwitchController's callback registry.
 */
public final class SwitchCallbackRegistry extends CallbackRegistry {
    public final SwitchController controller;

    public SwitchCallbackRegistry(SwitchController controller) {
        this.controller = controller;
    }
}
