/*
 * Immutable Compose Density value that holds a pixel density and a font scale and compares by
 * value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public final float getFontScale() { return this.fontScale; }
    @Override public final float getDensity() { return this.density; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityImpl)) return false;
        DensityImpl that = (DensityImpl) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, so equality agrees
        // with Float.hashCode.
        return Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the density's hash plus the font scale's hash.
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
