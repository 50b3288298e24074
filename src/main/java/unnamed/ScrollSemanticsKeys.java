/*
 * Holds Compose's vertical and horizontal scroll-axis-range semantics keys as static fields. Both
 * are read once from the SemanticsProperties singleton when the class loads, and the class cannot
 * be instantiated.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * compose ui's scroll axis range semantics keys.
 */
public final class ScrollSemanticsKeys {
    public static final SemanticsPropertyKey verticalScrollAxisRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey horizontalScrollAxisRange = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();

    private ScrollSemanticsKeys() {
    }
}
