/*
 * Pairs a SwitchController with its host and stores an enabled flag, which stays false until
 * setEnabled writes it.
 */
package unnamed;

/**
 * Holds a SwitchController's enabled flag for its host.
 */
public final class SwitchEnabledHandler {
    public final SwitchController controller;
    public final SwitchHost host;
    public boolean enabled;

    public SwitchEnabledHandler(SwitchController controller, SwitchHost host) {
        this.controller = controller;
        this.host = host;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
