/*
 * WindowInsets with only a fixed top inset, in pixels. Left, right and bottom are always 0, and
 * density and layout direction are ignored. Equality, hashing and the text form depend on top
 * alone.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValue implements WindowInsets {
    public final int top;

    public InsetsValue(int top) {
        this.top = top;
    }

    @Override
    public final int getTop(Density density) {
        return this.top;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(Density density) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValue)) {
            return false;
        }
        InsetsValue that = (InsetsValue) other;
        return this.top == that.top;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 twice, so a top of 10 hashes to 9610; equal tops always give equal
        // hashes.
        return this.top * 31 * 31;
    }

    @Override
    public final String toString() {
        // Places the top value between the two literal pieces, giving for example Insets(left=0,
        // top=24, right=0, bottom=0) for a top of 24.
        return DataClassHelper.wrapInt(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
