/*
 * Stateless singleton that appends a layout weight element to a modifier chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

public final class WeightModifier implements WeightScope {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(Modifier uiModifier, float weight, boolean fill) {
        // The negated comparison also rejects NaN, because NaN > 0 is false; positive infinity is
        // capped at Float.MAX_VALUE before the element is built.
        if (!(weight > 0.0d)) {
            InternalChecks.illegalArgument("invalid weight; must be greater than zero");
        }
        return uiModifier.then(new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
    }
}
