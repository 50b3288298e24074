package unnamed;

import java.util.ArrayList;

/**
 * Registered callbacks sharing one enabled flag.
 */
public class CallbackRegistry {
    public boolean enabled;
    public final ArrayList<RegisteredCallback> callbacks = new ArrayList<>();
}
