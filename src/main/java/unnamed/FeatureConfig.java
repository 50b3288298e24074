/*
 * Configuration value that wraps one immutable list, with a shared DEFAULT whose list is 2, 1, 5,
 * built through a ValueBuilder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class FeatureConfig {

    public static final FeatureConfig DEFAULT;

    static {
        ValueBuilder builder = new ValueBuilder(25, false);
        // The builder's value is assigned before the constructor reads it, so DEFAULT always holds
        // this list.
        builder.value = ImmutableList.of(2, 1, 5);
        DEFAULT = new FeatureConfig(builder);
    }

    public final ImmutableList value;

    public FeatureConfig(ValueBuilder builder) {
        value = (ImmutableList) builder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FeatureConfig)) {
            return false;
        }
        FeatureConfig other = (FeatureConfig) obj;
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the list together with fixed constants, so configs with equal lists hash equally,
        // which keeps hashCode consistent with equals.
        return Objects.hash(value, null, null, true, true, true, true, true);
    }
}
