package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.RippleKt;

/**
 * The composition local of material3's ripple configuration.
 */
public final class ConfigLocals {
    public static final CompositionLocal KEY = RippleKt.getLocalRippleConfiguration();

    private ConfigLocals() {
    }
}
