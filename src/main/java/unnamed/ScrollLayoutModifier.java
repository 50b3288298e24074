/*
 * Layout and semantics node for a container that scrolls along one axis. measure lets the child
 * grow without bound along the scroll axis, caps the node's own size at the incoming maximum, and
 * writes the overflow as the maximum scroll, along with the viewport and content sizes, into the
 * shared ScrollState. PlacementAction then positions the child. The intrinsic queries lift the
 * bound on the cross measurement in the same way, and applySemantics exposes the scroll position
 * as an axis range under the vertical or horizontal key.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ScrollLayoutModifier extends ScrollNodeBase
        implements LayoutModifierNode, SemanticsModifierNode {
    /**
     * Shared with placement and the semantics getters; measure refreshes its maximum, viewport,
     * content size and dirty flag on every pass.
     */
    public ScrollState scrollState;

    /**
     * Chooses the scroll axis: true scrolls vertically, false horizontally.
     */
    public boolean vertical;

    /**
     * Width queries pass Integer.MAX_VALUE (an unbounded height) when scrolling vertically; height
     * queries pass it (an unbounded width) when scrolling horizontally.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, Measurable measurable, long j) {
        boolean verticalScrolling = this.vertical;
        Orientation orientation = verticalScrolling ? Orientation.Vertical : Orientation.Horizontal;
        // Checks the incoming constraints against the chosen orientation before anything is
        // measured.
        ScrollHelpers.checkScrollableConstraints(j, orientation);

        final int childMainAxisMax = verticalScrolling ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(j);
        // The child keeps the incoming width limit when scrolling vertically, or the height limit
        // when scrolling horizontally, and gets Integer.MAX_VALUE along the scroll axis so it can
        // grow past the viewport.
        long childConstraints = ConstraintsUtil.copy(j, 0, verticalScrolling ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, childMainAxisMax, 5);
        final Placeable placeable = ConstraintsUtil.measure(measurable, childConstraints);

        final int width = RangesKt.coerceAtMost(placeable.getWidth(), ConstraintsUtil.maxWidth(j));
        final int height = RangesKt.coerceAtMost(placeable.getHeight(), ConstraintsUtil.maxHeight(j));
        int heightDiff = placeable.getHeight() - height;
        int widthDiff = placeable.getWidth() - width;
        // Overflow along the scroll axis becomes the maximum scroll: a 1200 px tall child in an
        // 800 px viewport gives 400, and a child that fits gives 0.
        final int maxScroll = verticalScrolling ? heightDiff : widthDiff;
        ScrollState state = this.scrollState;
        MutableIntState valueState = state.valueState;
        state.maxValueState.setIntValue(maxScroll);

        // Clamp the current scroll value inside the current snapshot
        StateSnapshot snapshot = SnapshotHelpers.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // Entering the snapshot lets the clamp read and write the value inside it; the finally
        // block restores the previous snapshot and read observer even if the write throws.
        StateSnapshot previous = SnapshotHelpers.enter(snapshot);
        try {
            // Pulls the position back when the content has shrunk, so a value of 500 with a
            // maximum scroll of 400 becomes 400.
            if (valueState.getIntValue() > maxScroll) {
                valueState.setIntValue(maxScroll);
            }
        } finally {
            SnapshotHelpers.leave(snapshot, previous, readObserver);
        }

        int mainAxisSize = verticalScrolling ? height : width;
        state.viewportSizeState.setIntValue(mainAxisSize);
        state.contentSizeState.setIntValue(verticalScrolling ? placeable.getHeight() : placeable.getWidth());
        // Clears the dirty flag once the sizes match this measurement.
        state.dirtyState.setValue(Boolean.FALSE);

        // The node reports the capped size, and PlacementAction receives the maximum scroll and
        // the child placeable so it can offset the child.
        return measureScope.layout(width, height, MapsKt.emptyMap(), new PlacementAction(maxScroll, 1, this, placeable));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsHelper.prepare(receiver);
        // Both bounds are read lazily through ScrollValueGetter variants 0 and 1, so semantics
        // always see the current state; false means the scroll direction is not reversed.
        ScrollAxisRange axisRange = new ScrollAxisRange(new ScrollValueGetter(this, 0), new ScrollValueGetter(this, 1), false);
        if (this.vertical) {
            SemanticsPropertyKey verticalKey = ScrollSemanticsKeys.verticalScrollAxisRange;
            KProperty property = SemanticsHelper.properties[13];
            receiver.set(verticalKey, axisRange);
        } else {
            SemanticsPropertyKey horizontalKey = ScrollSemanticsKeys.horizontalScrollAxisRange;
            KProperty property = SemanticsHelper.properties[12];
            receiver.set(horizontalKey, axisRange);
        }
    }
}
