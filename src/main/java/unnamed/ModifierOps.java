package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleDefaults;
import androidx.compose.ui.Modifier;

/**
 * Shared modifier values: FALLBACK is material3's default ripple alpha; padWith is
 * Modifier.windowInsetsPadding (the player controls).
 */
public final class ModifierOps {
    public static final RippleAlpha FALLBACK = RippleDefaults.INSTANCE.getRippleAlpha();

    public static Modifier padWith(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    private ModifierOps() {
    }
}
