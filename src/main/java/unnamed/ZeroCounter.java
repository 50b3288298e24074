/*
 * A SizedResult that always reports nothing. Each kind gets an empty map from MapsKt.emptyMap,
 * getSize and getCount return 0 whatever the kind, and clear does nothing. The kind is stored and
 * branched on, but no branch changes any result. getEntries returns the same map on both paths.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ZeroCounter implements SizedResult {
    public final Map entries;
    /**
     * Any int is accepted; the switches name only 0 and 1, and every other value takes the default
     * path.
     */
    public final int kind;

    public ZeroCounter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.entries = MapsKt.emptyMap();
                break;
            default:
                this.entries = MapsKt.emptyMap();
                break;
        }
    }

    @Override
    public final Map getEntries() {
        switch (kind) {
            case 0:
                return entries;
            default:
                return entries;
        }
    }

    @Override
    public final int getSize() {
        if (kind != 0) {
            return 0;
        }
        return 0;
    }

    @Override
    public final int getCount() {
        if (kind != 0) {
            return 0;
        }
        return 0;
    }

    @Override
    public final void clear() {
        if (kind != 0) {
        }
    }

    private final void release() {
    }

    private final void reset() {
    }
}
