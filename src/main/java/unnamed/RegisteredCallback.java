package unnamed;

/**
 * A callback in a CallbackRegistry: active while it and its registry are both enabled.
 */
public class RegisteredCallback {
    public boolean enabled = true;
    public boolean active;

    public void updateActive(boolean active) {
        this.active = active;
    }
}
