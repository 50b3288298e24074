package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads a scroll node's position for its scroll axis range: kind 0 the scroll value, kind 1 its
 * maximum.
 */
public final class ScrollValueGetter implements Function0 {
    public final ScrollLayoutModifier node;
    public final int kind;

    public ScrollValueGetter(ScrollLayoutModifier node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScrollState state = node.scrollState;
        return (float) (kind == 0 ? state.valueState.getIntValue() : state.maxValueState.getIntValue());
    }
}
