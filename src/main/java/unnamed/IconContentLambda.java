/*
 * Implements a Kotlin Function2 whose behaviour is fixed per instance by an integer id and chosen
 * in invoke. Ids 0 to 20 are Compose content bodies: each asks the Composer whether to run and
 * then either draws a vector icon with IconView.icon, shows a label with Texts.text, emits
 * nothing, or skips the group. Icons built here share one pattern: a static field on some holder
 * class is read, and on null a MaterialIconBuilder is filled with PathCommands subpaths and a
 * black SolidColorFill, built, and stored back. Ids 21 to 24 write values into a ComposeUiNode,
 * and ids 25 to 28 combine coroutine context values. Any other id completes a DataStore update's
 * acknowledgement with an error. The static icon fields are the only state shared across calls.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.collection.MutableVector;
import androidx.datastore.core.Message;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

// Several two-argument lambdas merged into one class; the id picks the body.
public final class IconContentLambda implements Function2 {
    /**
     * Final, so an instance keeps one body for its whole life; invoke reads it afresh on every
     * call, and nothing else in the class branches on it.
     */
    public final int id;

    /**
     * No range check happens here, so an out-of-range id is accepted and only shows its effect
     * when invoke falls through to its default branch.
     */
    public IconContentLambda(int id) {
        this.id = id;
    }

    /**
     * Draws the Filled.Fullscreen icon without a size modifier. first must be a Composer and second a
     * non-null Integer; unboxing a null throws NullPointerException.
     */
    private final Object fullscreenIconContent(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Only the low two bits of changed feed the first argument. For example, changed 2 gives
        // (2 & 3) == 2, so the argument is false and the Composer may skip the body; changed 0, 1
        // or 3 gives true and the body runs. changed & 1 passes the lowest bit alone as the second
        // argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // the icon vector is built once and cached
            ImageVector icon = FullscreenIconCache.fullscreen;
            // The vector is built on the first call and stored in FullscreenIconCache.fullscreen. Later calls reuse the
            // stored icon without rebuilding the path.
            if (icon == null) {
                // Every coordinate below lies between 0 and 24, the value passed four times here;
                // the trailing 0L, 0, false and 96 are the same in every non-mirrored icon of this
                // class.
                MaterialIconBuilder builder = new MaterialIconBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List defaultNodes = VectorDefaults.emptyPath;
                // One fill covers all four corner subpaths, because they are collected in one
                // PathCommands and handed over in a single addPath call.
                SolidColorFill fill = new SolidColorFill(ColorValue.black);
                PathCommands path = new PathCommands(0);
                // The first closed subpath is an L-shaped corner: from (7,14) to (5,14), down 5 to
                // (5,19), right 5 to (10,19), up 2 to (10,17), back to (7,17) and up 3 to the
                // start.
                path.moveTo(7.0F, 14.0F);
                path.lineTo(5.0F, 14.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(-3.0F);
                path.close();
                // Each moveTo starts a separate subpath, so the three remaining corners stay
                // distinct: top-left from (5,10) through (7,7) and (10,5) to (5,5), bottom-right
                // from (17,17) out to (19,19), and top-right from (14,5) out to (19,10).
                path.moveTo(5.0F, 10.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(7.0F, 7.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineTo(10.0F, 5.0F);
                path.lineTo(5.0F, 5.0F);
                path.verticalLineToRelative(5.0F);
                path.close();
                path.moveTo(17.0F, 17.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(14.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(19.0F, 5.0F);
                path.horizontalLineToRelative(-5.0F);
                path.close();
                // The node list is handed to the builder before build() turns the builder into the
                // ImageVector that gets cached.
                MaterialIconBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                // Once stored, the null check above fails on every later call, so this path is
                // built at most once per stored value; nothing in this class clears the field.
                FullscreenIconCache.fullscreen = icon;
            }
            // Unsized icons pass a null modifier together with 48 and 12, while the sized cases in
            // invoke pass a Sizing.size modifier with 432 and 8. The 0L argument is the same in
            // every icon call of this class.
            IconView.icon(icon, "\u5168\u5c4f", null, 0L, composer, 48, 12);
        } else {
            // On this path the cached icon field is not read at all; skipToGroupEnd moves the
            // Composer past the group without running the body.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, so a caller cannot tell from the result whether
        // the icon was drawn or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Same shape as fullscreenIconContent, drawing Filled.Lock cached in PlayerIcons.lock.
     */
    private final Object lockIconContent(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Same guard as the fullscreen body: changed 2 lets the Composer skip, other low-bit
        // values force the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = PlayerIcons.lock;
            if (icon == null) {
                MaterialIconBuilder builder = new MaterialIconBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List defaultNodes = VectorDefaults.emptyPath;
                SolidColorFill fill = new SolidColorFill(ColorValue.black);
                PathCommands path = new PathCommands(0);
                // The outer subpath traces shackle and body: from (18,8) left to (17,8), up to
                // (17,6), over the top at (12,1) down to (7,6) and (7,8), out to (6,8), then round
                // the box whose corners pass (4,10), (4,20), (6,22), (18,22), (20,20) and (20,10)
                // before closing at (18,8).
                path.moveTo(18.0F, 8.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineTo(17.0F, 6.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                // reflectiveCurveTo mirrors the previous curve's second control point, so the left
                // half of the arc follows the right half without its first control point being
                // given.
                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // The second subpath is a circle of radius 2 about (12,15), drawn as four curves
                // through (12,17), (10,15), (12,13) and (14,15).
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                // The third subpath is the opening under the shackle: from (15.1,8) across to
                // (8.9,8), up to (8.9,6), two curves meeting at (12,2.9) and reaching (15.1,6),
                // then down 2 back to the start.
                path.moveTo(15.1F, 8.0F);
                path.lineTo(8.9F, 8.0F);
                path.lineTo(8.9F, 6.0F);
                path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                path.verticalLineToRelative(2.0F);
                path.close();
                MaterialIconBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                PlayerIcons.lock = icon;
            }
            // Same null modifier and 48, 12 pair as the fullscreen icon; only the icon and the
            // description string differ.
            IconView.icon(icon, "\u89e3\u9501\u63a7\u5236", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing either way: when the Composer asks for execution the body is empty, and
     * otherwise the group is skipped. Cases 1, 2 and 19 in invoke do the same inline.
     */
    private final Object emptyContent(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The casts run before any node state changes, so a wrong argument type fails with
     * ClassCastException and leaves the node as it was.
     */
    private final Object setModifier(Object first, Object second) {
        ComposeUiNode node = (ComposeUiNode) first;
        Modifier modifier = (Modifier) second;
        node.setModifier(modifier);
        return Unit.INSTANCE;
    }

    /**
     * Stores a CompositionLocalMap on a layout node and refreshes what the node takes from it:
     * density, layout direction with the invalidations a change needs, view configuration, and
     * every modifier node that consumes composition locals. The cast to LayoutNode means any other
     * ComposeUiNode fails here.
     */
    private final Object setCompositionLocalMap(Object first, Object second) {
        ComposeUiNode applierNode = (ComposeUiNode) first;
        CompositionLocalMap localMap = (CompositionLocalMap) second;
        LayoutNode node = (LayoutNode) applierNode;
        node.setCompositionLocalMap(localMap);
        // The modifier chain is fetched once and used twice below: for the layout direction
        // notifications and for the composition-local walk.
        NodeChain chain = node.getNodes$ui_release();
        ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
        CompositionLocalMap locals = localMap;
        // Density is set from the map on every call with no comparison against the current value,
        // unlike the layout direction below.
        node.setDensity((Density) locals.get(densityLocal));
        ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        CompositionLocalMap sameLocals = localMap;
        LayoutDirection layoutDirection = (LayoutDirection) sameLocals.get(layoutDirectionLocal);
        // The block runs only when the direction differs, so a repeated call with the same map
        // leaves measurements and layers alone; switching from Ltr to Rtl runs every step in it
        // once.
        if (node.getLayoutDirection() != layoutDirection) {
            node.setLayoutDirection(layoutDirection);
            node.invalidateMeasurements$ui_release();
            // A node with a parent asks the parent to redraw its layer; a root node has none, so
            // its owner, cast to an Android View, is invalidated instead. A node with neither
            // parent nor owner gets no redraw request here.
            LayoutNode parent = node.getParent$ui_release();
            if (parent != null) {
                parent.invalidateLayer$ui_release();
            } else {
                Owner owner = node.getOwner$ui_release();
                if (owner != null) {
                    ((View) owner).invalidate();
                }
            }
            // Own layers are invalidated after the parent or view, and then every Modifier.Node in
            // the chain is told of the change, walking from the head through getChild until null.
            node.invalidateLayers$ui_release();
            for (Modifier.Node current = chain.getHead$ui_release(); current != null; current = current.getChild$ui_release()) {
                current.onLayoutDirectionChange();
            }
        }
        // View configuration is read from the same map on every call, after the direction handling
        // and before the composition-local walk.
        node.setViewConfiguration((ViewConfiguration) sameLocals.get(CompositionLocalsKt.getLocalViewConfiguration()));
        // walk the nodes whose kind mask has bit 0x8000, descending into delegating nodes
        Modifier.Node head = chain.getHead$ui_release();
        // The head's aggregate kind set covers the head and every node after it, so when bit
        // 0x8000 is clear there the whole walk is skipped.
        if ((head.getAggregateChildKindSet$ui_release() & 0x8000) != 0) {
            for (; head != null; head = head.getChild$ui_release()) {
                // A node's own kind set decides whether it is visited; nodes without the bit are
                // passed over but still advance the outer loop.
                if ((head.getKindSet$ui_release() & 0x8000) != 0) {
                    Modifier.Node visited = head;
                    // The stack is created only when one delegating node yields two or more
                    // matching delegates, so walks that never branch allocate nothing.
                    MutableVector stack = null;
                    while (visited != null) {
                        // An h40 node is not descended into. Its c target is handled directly: it
                        // goes to AutoInvalidation.c when target.v is set, and otherwise only target.r is set
                        // to true.
                        if (visited instanceof CompositionLocalConsumerModifierNode) {
                            // If the target is attached it is invalidated at once; otherwise a
                            // flag records that it should be invalidated once it attaches, so the
                            // change is not dropped.
                            Modifier.Node target = ((CompositionLocalConsumerModifierNode) visited).getNode();
                            if (target.isAttached()) {
                                AutoInvalidation.autoInvalidateUpdatedNode(target);
                            } else {
                                target.setUpdatedNodeAwaitingAttachForInvalidation$ui_release(true);
                            }
                        } else if ((visited.getKindSet$ui_release() & 0x8000) != 0 && visited instanceof DelegatingNode) {
                            // Only delegating nodes that carry the bit themselves are expanded;
                            // their delegate chain is scanned through getChild and each delegate's
                            // own kind set is checked.
                            Modifier.Node child = ((DelegatingNode) visited).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 0x8000) != 0) {
                                    // Example: delegates A, B and C where A and C carry the bit. A
                                    // makes count 1 and becomes visited; B is ignored; C makes
                                    // count 2, so A is pushed, visited is cleared and C is pushed,
                                    // leaving the stack holding A then C.
                                    if (++count == 1) {
                                        visited = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        // visited is non-null only on the second match, so the
                                        // first matching delegate is pushed exactly once, ahead of
                                        // every later one.
                                        if (visited != null) {
                                            stack.add(visited);
                                            visited = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // With exactly one match, the loop continues on that child without
                            // touching the stack. With zero or several matches, the next node
                            // comes from NodeStacks.pop(stack). That stack is still null when no delegate
                            // has had two matches.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // This line is reached for plain matching nodes, h40 nodes and expanded
                        // delegates alike. The inner loop ends once NodeStacks.b yields null.
                        visited = NodeStacks.pop(stack);
                    }
                }
                // Once the aggregate set of the node just handled lacks the bit, no later node in
                // the chain can match, so the rest of the chain is not walked.
                if ((head.getAggregateChildKindSet$ui_release() & 0x8000) == 0) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The MeasurePolicy goes to the node as given; as with setModifier, the casts are the only
     * checks.
     */
    private final Object setMeasurePolicy(Object first, Object second) {
        ComposeUiNode node = (ComposeUiNode) first;
        MeasurePolicy measurePolicy = (MeasurePolicy) second;
        node.setMeasurePolicy(measurePolicy);
        return Unit.INSTANCE;
    }

    private final Object setCompositeKeyHash(Object first, Object second) {
        ComposeUiNode node = (ComposeUiNode) first;
        Integer keyHash = (Integer) second;
        ComposeUiNode layoutNode = node;
        return Unit.INSTANCE;
    }

    /**
     * CoroutineContext.plus returns a context holding both sides, where the element replaces any
     * element with the same key already present. Cases 25, 26 and 27 each reach this same plus
     * call through their own method.
     */
    private final Object foldContextElement(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
    }

    /**
     * Same body as foldContextElement, reached from case 26.
     */
    private final Object addContextElement(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
    }

    /**
     * Same body as foldContextElement, reached from case 27.
     */
    private final Object appendContextElement(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
    }

    /**
     * Returns the Boolean argument as given; the second argument is still cast, so a value that is
     * not a CoroutineContext.Element fails with ClassCastException.
     */
    private final Object passThroughFlag(Object first, Object second) {
        Boolean flag = (Boolean) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        return flag;
    }

    /**
     * Dispatches on id. Ids 0 to 20 take a Composer and an Integer changed value and emit content. Ids
     * 21 to 24 take a node and a value. Ids 25 to 28 combine coroutine context values. Every other
     * id, negatives included, runs the cancellation handler in the default branch. Argument types
     * are not checked up front, so a mismatched argument fails at the cast in the chosen branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The id is read once into a local, so the whole switch works on one value for this call.
        int id = this.id;
        // This is the shared base for the sized icons. Cases 0, 3, 4, 8, 9, 10 and 11 pass
        // Sizing.size(modifier, n), with n of 21, 20, 19, 22, 32, 26 and 26.
        Modifier modifier = Modifier.Companion;
        // fallback is never reassigned, so each (changed & 3) != 2 ? true : fallback equals
        // (changed & 3) != 2 alone; cases 1, 2, 5, 7, 9, 13 to 16 and 19 use this form.
        boolean fallback = false;
        // Cases 17, 18 and 20 to 28 delegate to the private methods above; every other numbered
        // case keeps its body inline.
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The cache is checked before any building, so only the first execution
                        // pays for the path construction and later ones reuse the stored vector.
                        ImageVector icon = ArrowForwardIconCache.arrowForward;
                        if (icon == null) {
                            // This is the only builder call in the class that passes true for its
                            // boolean argument, alongside the AutoMirrored prefix in the name;
                            // every other icon passes false.
                            MaterialIconBuilder builder = new MaterialIconBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // The arrow is one closed outline: from (12,4) to (10.59,5.41), to
                            // (16.17,11), left to (4,11), down 2 to (4,13), right 12.17 to
                            // (16.17,13), to (10.59,18.59), to (12,20), then 8 right and 8 up to
                            // the point at (20,12) before closing.
                            path.moveTo(12.0F, 4.0F);
                            path.lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ArrowForwardIconCache.arrowForward = icon;
                        }
                        // A Sizing.size modifier of 21 is paired with 432 and 8, the pair every
                        // sized icon call in this class uses.
                        IconView.icon(icon, "\u641c\u7d22", Sizing.size(modifier, 21.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 1 and 2 emit nothing; their only effect is skipping the group when the
            // Composer does not need to execute.
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = PlayerIcons.manageSearch;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.ManageSearch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // Two short bars come first: x 2 to 7 between y 7 and 9, then the same
                            // width between y 12 and 14, each closed as its own subpath.
                            path.moveTo(7.0F, 9.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(7.0F, 12.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.verticalLineTo(12.0F);
                            path.close();
                            // The lens outline starts at (20.59,19), runs to (16.76,15.17), curves
                            // to (14,16) and goes round a radius 5 circle about (14,11) through
                            // (9,11), (14,6) and (19,11); the handle then reaches (22,17.59) and
                            // returns to the start.
                            path.moveTo(20.59F, 19.0F);
                            path.lineToRelative(-3.83F, -3.83F);
                            path.curveTo(15.96F, 15.69F, 15.02F, 16.0F, 14.0F, 16.0F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                            path.curveToRelative(0.0F, 1.02F, -0.31F, 1.96F, -0.83F, 2.75F);
                            path.lineTo(22.0F, 17.59F);
                            path.lineTo(20.59F, 19.0F);
                            path.close();
                            // The inner ring is a radius 3 circle about (14,11), through (17,11),
                            // (14,8), (11,11) and (14,14).
                            path.moveTo(17.0F, 11.0F);
                            path.curveToRelative(0.0F, -1.65F, -1.35F, -3.0F, -3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-3.0F, 1.35F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(1.35F, 3.0F, 3.0F, 3.0F);
                            path.reflectiveCurveTo(17.0F, 12.65F, 17.0F, 11.0F);
                            path.close();
                            // The last bar is wider: x 2 to 12 between y 17 and 19.
                            path.moveTo(2.0F, 19.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(2.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            PlayerIcons.manageSearch = icon;
                        }
                        // The description here is the same escape sequence that case 5 shows as
                        // text.
                        IconView.icon(icon, "\u8df3\u8f6c\u96c6\u6570", Sizing.size(modifier, 20.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = PlayerIconCache.myLocation;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // Centre dot: a radius 4 circle about (12,12), through (8,12),
                            // (12,16), (16,12) and back to (12,8).
                            path.moveTo(12.0F, 8.0F);
                            path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.close();
                            // Outer ring with four ticks: the ring's outer edge meets the axes at
                            // 3.06 and 20.94, and each tick, 2 wide, runs out to 1 or 23, for
                            // example from (11,3.06) up to (11,1) and across to (13,1).
                            path.moveTo(20.94F, 11.0F);
                            path.curveToRelative(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                            path.lineTo(13.0F, 1.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.06F);
                            path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                            path.lineTo(1.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.06F);
                            path.curveToRelative(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                            path.lineTo(11.0F, 23.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.06F);
                            path.curveToRelative(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                            path.lineTo(23.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.06F);
                            path.close();
                            // The ring's inner edge is a radius 7 circle about (12,12), traced
                            // from (12,19) through (5,12), (12,5) and (19,12).
                            path.moveTo(12.0F, 19.0F);
                            path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                            path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            PlayerIconCache.myLocation = icon;
                        }
                        // Sized 19, the smallest of the sized icons in this class.
                        IconView.icon(icon, "\u5b9a\u4f4d\u5f53\u524d\u96c6", Sizing.size(modifier, 19.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Only the label is emitted; no icon cache is involved in the text cases.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // Cases 5, 13, 14, 15 and 16 call Texts.text with the same argument list apart
                        // from the leading string. The trailing 6, 0 and 262142 are shared by all
                        // five.
                        Texts.text("\u8df3\u8f6c\u96c6\u6570", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Each icon has its own static cache field, and these fields sit on
                        // several different holder classes rather than one.
                        ImageVector icon = ChannelFactory.fullscreenExit;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // The corners run the other way from Filled.Fullscreen: the first goes
                            // from (5,16) right 3, down 3 to (8,19), right 2, up 5 to (10,14) and
                            // back along y 14 to (5,14).
                            path.moveTo(5.0F, 16.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.lineTo(5.0F, 14.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(8.0F, 8.0F);
                            path.lineTo(5.0F, 8.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(8.0F, 5.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(14.0F, 19.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-5.0F);
                            path.verticalLineToRelative(5.0F);
                            path.close();
                            path.moveTo(16.0F, 8.0F);
                            path.lineTo(16.0F, 5.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(5.0F);
                            path.horizontalLineToRelative(5.0F);
                            path.lineTo(19.0F, 8.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ChannelFactory.fullscreenExit = icon;
                        }
                        // Null modifier with 48 and 12, like the other unsized icons.
                        IconView.icon(icon, "\u9000\u51fa\u5168\u5c4f", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The icon comes from PlayerIcons.skipNext() instead of being built and cached here.
                        IconView.icon(PlayerIcons.skipNext(), "\u4e0b\u4e00\u96c6", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = SnapshotFlows.lockOpen;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // The keyhole circle about (12,15) matches Filled.Lock's, but is drawn
                            // first here and in the other direction, through (14,15) before
                            // (12,13).
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            // The outline follows Filled.Lock's up to (7,6), then goes right 1.9
                            // to (8.9,6), over the inner arc through (12,2.9) to (15.1,6) and down
                            // to (15.1,8), so the left leg of the shackle is left open; the box is
                            // then traced as in Filled.Lock.
                            path.moveTo(18.0F, 8.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                            path.horizontalLineToRelative(1.9F);
                            path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                            path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 8.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 10.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // An inner rectangle from (6,10) to (18,20) is its own closed subpath
                            // within the same addPath call.
                            path.moveTo(18.0F, 20.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 10.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(10.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            SnapshotFlows.lockOpen = icon;
                        }
                        // Sized 22 with the 432 and 8 pair.
                        IconView.icon(icon, "\u9501\u5b9a\u63a7\u5236", Sizing.size(modifier, 22.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The icon comes from PlayerIcons.playArrow(), sized 32, which is the largest size in this
                        // class.
                        IconView.icon(PlayerIcons.playArrow(), "\u5f00\u59cb\u64ad\u653e", Sizing.size(modifier, 32.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = PlayerIconCache.replay10;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            long color;
                            // color is read once, so the arc and both digit shapes are filled with
                            // the same ColorValue.black value.
                            SolidColorFill fill = new SolidColorFill(color = ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // The arrow and arc: from (11.99,5) up to (11.99,1), a head to
                            // (6.99,6) and back to (11.99,11), down to 7, round a radius 6 circle
                            // about (11.99,13) to (5.99,13), out 2 to (3.99,13), then round a
                            // radius 8 circle through (11.99,21) and (19.99,13) back to (11.99,5).
                            path.moveTo(11.99F, 5.0F);
                            path.verticalLineTo(1.0F);
                            path.lineToRelative(-5.0F, 5.0F);
                            path.lineToRelative(5.0F, 5.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                            path.close();
                            // Each MaterialIconBuilder.a call adds one filled path to the builder. The arc is
                            // added first and the digit shapes after it, in that order.
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            // Each digit gets its own SolidColorFill built from the saved color,
                            // so no two addPath calls share a fill object.
                            SolidColorFill digitOneFill = new SolidColorFill(color);
                            PathCommands digitOne = new PathCommands(0);
                            // The digit one: from (10.89,16) left 0.85 to (10.04,16), up to
                            // (10.04,12.74), to (9.03,13.05), up to (9.03,12.36), to
                            // (10.80,11.73), right 0.09 to (10.89,11.73), then down to y 16.
                            digitOne.moveTo(10.89F, 16.0F);
                            digitOne.horizontalLineToRelative(-0.85F);
                            digitOne.verticalLineToRelative(-3.26F);
                            digitOne.lineToRelative(-1.01F, 0.31F);
                            digitOne.verticalLineToRelative(-0.69F);
                            digitOne.lineToRelative(1.77F, -0.63F);
                            digitOne.horizontalLineToRelative(0.09F);
                            digitOne.verticalLineTo(16.0F);
                            digitOne.close();
                            MaterialIconBuilder.addPath(builder, digitOne.nodes, digitOneFill);
                            SolidColorFill digitZeroFill = new SolidColorFill(color);
                            PathCommands digitZero = new PathCommands(0);
                            // The zero is two subpaths in one addPath: an outer outline whose
                            // straight sides run between y 13.5 and 14.24, and an inner one
                            // starting at (14.32,13.38).
                            digitZero.moveTo(15.17F, 14.24F);
                            digitZero.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                            digitZero.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                            digitZero.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                            digitZero.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                            digitZero.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                            digitZero.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                            digitZero.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                            digitZero.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                            digitZero.verticalLineTo(13.5F);
                            digitZero.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                            digitZero.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                            digitZero.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                            digitZero.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                            digitZero.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                            digitZero.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                            digitZero.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                            digitZero.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                            digitZero.verticalLineTo(14.24F);
                            digitZero.close();
                            digitZero.moveTo(14.32F, 13.38F);
                            digitZero.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                            digitZero.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                            digitZero.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                            digitZero.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                            digitZero.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                            digitZero.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                            digitZero.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                            digitZero.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                            digitZero.verticalLineToRelative(0.97F);
                            digitZero.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                            digitZero.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                            digitZero.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                            digitZero.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                            digitZero.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                            digitZero.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                            digitZero.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                            digitZero.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                            digitZero.verticalLineTo(13.38F);
                            digitZero.close();
                            MaterialIconBuilder.addPath(builder, digitZero.nodes, digitZeroFill);
                            icon = builder.build();
                            PlayerIconCache.replay10 = icon;
                        }
                        // Sized 26, the same size as the forward icon in case 11.
                        IconView.icon(icon, "\u540e\u9000\u5341\u79d2", Sizing.size(modifier, 26.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = DeferredSupport.forward10;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            long color;
                            SolidColorFill fill = new SolidColorFill(color = ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // The arc runs the other way from Replay10: from (18,13) round a
                            // radius 6 circle through (12,19) and (6,13) to (12,7), up 4 to
                            // (12,11), a head to (17,6) and (12,1), down to (12,5), then round a
                            // radius 8 circle through (4,13), (12,21) and (20,13) and left to 18
                            // on y 13.
                            path.moveTo(18.0F, 13.0F);
                            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                            path.verticalLineToRelative(4.0F);
                            path.lineToRelative(5.0F, -5.0F);
                            path.lineToRelative(-5.0F, -5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                            path.horizontalLineTo(18.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            SolidColorFill digitOneFill = new SolidColorFill(color);
                            // The first digit is given as a prebuilt list of eight nodes ending
                            // with PathNodes.close, rather than built through a PathCommands. The list starts with
                            // capacity 32.
                            ArrayList digitOneNodes = new ArrayList<>(32);
                            // Traced, the steps go from (10.86,15.94) up to (10.86,11.67), left
                            // 0.09 to (10.77,11.67), to (9.0,12.30), down to (9.0,12.99), to
                            // (10.01,12.68) and down to (10.01,15.94), after which close returns
                            // to the start.
                            digitOneNodes.add(new PathNode.MoveTo(10.86F, 15.94F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, -4.27F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(-0.09F, 0.0F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(-1.77F, 0.63F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, 0.69F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(1.01F, -0.31F));
                            digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, 3.26F));
                            digitOneNodes.add(PathNodes.close);
                            MaterialIconBuilder.addPath(builder, digitOneNodes, digitOneFill);
                            SolidColorFill digitZeroFill = new SolidColorFill(color);
                            PathCommands digitZero = new PathCommands(0);
                            // Outer outline of the zero: straight sides from y 13.44 to 14.18 at x
                            // 12.25 and 15.13, joined by curves through (13.69,16) below and
                            // (13.69,11.62) above.
                            digitZero.moveTo(12.25F, 13.44F);
                            digitZero.verticalLineToRelative(0.74F);
                            digitZero.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                            digitZero.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                            digitZero.verticalLineToRelative(-0.74F);
                            digitZero.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
                            digitZero.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
                            digitZero.close();
                            // Inner outline: from (14.29,13.32) down to y 14.29, through
                            // (13.70,15.32) to (13.10,14.29), up to y 13.32 and back over
                            // (13.69,12.31).
                            digitZero.moveTo(14.29F, 13.32F);
                            digitZero.verticalLineToRelative(0.97F);
                            digitZero.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                            digitZero.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                            digitZero.verticalLineToRelative(-0.97F);
                            digitZero.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                            digitZero.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
                            digitZero.close();
                            MaterialIconBuilder.addPath(builder, digitZero.nodes, digitZeroFill);
                            icon = builder.build();
                            DeferredSupport.forward10 = icon;
                        }
                        IconView.icon(icon, "\u524d\u8fdb\u5341\u79d2", Sizing.size(modifier, 26.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector icon = DefaultTaskExecutor.moreHoriz;
                        if (icon == null) {
                            MaterialIconBuilder builder = new MaterialIconBuilder("Filled.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List defaultNodes = VectorDefaults.emptyPath;
                            SolidColorFill fill = new SolidColorFill(ColorValue.black);
                            PathCommands path = new PathCommands(0);
                            // Three dots of radius 2 on y 12, drawn left at x 6, right at x 18,
                            // then middle at x 12; each is its own closed subpath in one addPath
                            // call.
                            path.moveTo(6.0F, 10.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(18.0F, 10.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(12.0F, 10.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            MaterialIconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            DefaultTaskExecutor.moreHoriz = icon;
                        }
                        // Null modifier with 48 and 12, like the other unsized icons.
                        IconView.icon(icon, "\u66f4\u591a\u64ad\u653e\u9009\u9879", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The label here is the same escape sequence that case 7 uses as its icon
                        // description.
                        Texts.text("\u4e0b\u4e00\u96c6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Texts.text("\u91cd\u65b0\u89e3\u6790", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Texts.text("\u4ece\u5934\u64ad\u653e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Texts.text("\u753b\u4e2d\u753b", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                // Cases 17 and 18 use the private icon methods, which carry the same shouldExecute
                // guard as the inline cases.
                return fullscreenIconContent(first, second);
            case 18:
                return lockIconContent(first, second);
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same no-output body as cases 1 and 2 and emptyContent.
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                return emptyContent(first, second);
            case 21:
                // Cases 21 to 24 expect a ComposeUiNode first; setCompositionLocalMap also needs
                // it to be a LayoutNode.
                return setModifier(first, second);
            case 22:
                return setCompositionLocalMap(first, second);
            case 23:
                return setMeasurePolicy(first, second);
            case 24:
                return setCompositeKeyHash(first, second);
            case 25:
                // Cases 25 to 27 return the combined context, not Unit, unlike the content and
                // node cases.
                return foldContextElement(first, second);
            case 26:
                return addContextElement(first, second);
            case 27:
                return appendContextElement(first, second);
            case 28:
                // Returns the first argument unchanged as the result.
                return passThroughFlag(first, second);
            default:
                {
                    // first must be an UpdateMessage; the completion target is read from scope.b.
                    Message.Update scope = (Message.Update) first;
                    // The cause may be null; only a non-null cause is passed on as it is.
                    Throwable cause = (Throwable) second;
                    // getAck() supplies the CompletableDeferred that waits on this update's
                    // outcome.
                    CompletableDeferred completion = scope.getAck();
                    // A null cause is replaced by a new CancellationException with a fixed
                    // message, so the acknowledgement is always completed with an error and never
                    // with a value.
                    Throwable error = cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause;
                    // completeExceptionally returns false when the deferred was already completed;
                    // that result is ignored, so a second call here changes nothing.
                    completion.completeExceptionally(error);
                    return Unit.INSTANCE;
                }
        }
    }
}
