package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleDefaults;

/**
 * Shared modifier values: FALLBACK is material3's default ripple alpha.
 */
public final class ModifierOps {
    public static final RippleAlpha FALLBACK = RippleDefaults.INSTANCE.getRippleAlpha();

    private ModifierOps() {
    }
}
