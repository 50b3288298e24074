/*
 * Routes many unrelated one-argument callbacks through one Function1: the integer kind picks a
 * branch of a single when expression, and that branch casts the stored target and the argument to
 * the types it needs. The branches do not depend on each other. The kind and target pair never
 * changes, so any shared state lives in the target objects, such as the border node's cache or the
 * once-callback's started flag. Kinds 0 to 28 are matched one by one, and every other kind falls
 * through to drawing a layer node's block. Kind 20 builds new instances of itself to walk
 * descendant drag targets, and the secondary constructor fixes kind 24 for formatting edit
 * commands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.CancellationSignal

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import java.io.IOException

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

import okhttp3.internal.cache.DiskLruCache

import okio.ForwardingFileSystem
import okio.Path

/**
 * One function object shared by many small callbacks: [kind] selects the callback and
 * [target] is the object the callback was created for.
 */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-24 instance with the command as its target; the processor argument is never
     * stored or read, so it only selects this overload.
     */
    constructor(command: androidx.compose.ui.text.input.EditCommand, context: EditProcessor) : this(24, command)

    /**
     * Every cast here is unchecked against the kind, so pairing a kind with the wrong argument
     * type throws ClassCastException at the cast. Branches that only cause side effects return
     * Unit, so every path still yields an Any? result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            target as AbstractCollection<*>
            // An element that is the collection itself prints as a fixed marker, so formatting the
            // collection does not call its own toString again.
            if (p1 === target) "(this Collection)" else p1.toString()
        }

        1 -> {
            target as AbstractMap<*, *>
            // Formatting of one entry is delegated to the map helper, and the entry cast allows
            // null.
            AbstractMap.entryText(target, p1 as Map.Entry<*, *>?)
        }

        2 -> {
            target as CallbackNode
            // The callback gets the possibly-null scope together with the node's value of
            // Locals.current, read at the moment of this call.
            val selection = p1 as CallbackScope?
            target.callback.invoke(selection, NodeLocals.currentValueOf(target, Locals.current))
            Unit
        }

        3 -> {
            target as AlignmentLines
            p1 as LayoutOwner

            // An owner whose place order is Int.MAX_VALUE is skipped entirely, so none of its
            // lines are added.
            if (p1.placeOrder() != Int.MAX_VALUE) {
                // Dirty lines are refreshed first, so the values copied below are current.
                if (p1.alignmentLines().dirty) {
                    p1.refreshLines()
                }

                // Every line measured on the owner is recorded against the owner's inner
                // coordinator, with its value truncated to Int.
                p1.alignmentLines().lineValues.forEach { (ruleCase, ruleValue) ->
                    target.addAlignmentLine(ruleCase as androidx.compose.ui.layout.AlignmentLine, (ruleValue as Number).toInt(), p1.innerCoordinator())
                }

                // Walk up from the owner's parent coordinator to the coordinator of these lines.
                var coordinator = p1.innerCoordinator().parentCoordinator!!
                // The owner must sit below the lines' own owner in the chain, because
                // parentCoordinator!! throws if the chain ends before the loop reaches it.
                while (coordinator != target.owner.innerCoordinator()) {
                    for (line in target.getAlignmentLinesMap(coordinator).keys) {
                        line as androidx.compose.ui.layout.AlignmentLine
                        // Each line found on an intermediate coordinator is added at the position
                        // that getPositionFor reports for that coordinator.
                        target.addAlignmentLine(line, target.getPositionFor(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.parentCoordinator!!
                }
            }
            Unit
        }

        4 -> {
            target as ValueSource
            p1 as ValueConsumer
            // Pushes the source's current value into the consumer and returns whatever accept
            // returns.
            p1.accept(target.value)
        }

        5 -> {
            target as InsetsHost
            p1 as androidx.compose.ui.layout.RulerScope

            val view = target.view
            // When the subscriber count is zero, this branch provides no ruler values at all.
            if (view.insetsListener.subscriberCount.getIntValue() > 0) {
                // Width in the high 32 bits, height in the low 32 bits.
                val packedSize = p1.coordinates.packedSize()
                val insetsRectBounds = view.insetsListener.insetsByType
                // For example, a packed value of (300 shl 32) or 200 gives a width of 300 and a
                // height of 200.
                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xFFFFFFFFL).toInt()

                // For every listed type, the current and maximum insets are always written, while
                // source and target are written only while that type's animating state is true.
                for (type in InsetsValues.types) {
                    // find must succeed for every listed type, because the !! throws when the map
                    // has no entry for one.
                    val insets = insetsRectBounds.find(type)!! as InsetsState
                    type as AndroidInsetsType
                    InsetsValues.writeInsets(p1, type.currentKey, insets.current, width, height)

                    if (insets.animatingState.value as Boolean) {
                        InsetsValues.writeInsets(p1, insets.sourceKey, insets.source, width, height)
                        InsetsValues.writeInsets(p1, insets.targetKey, insets.target, width, height)
                    }

                    InsetsValues.writeInsets(p1, type.maximumKey, insets.maximum, width, height)
                }

                // The states and the rulers are parallel sequences: the state at index i gives the
                // Rect for the ruler set at index i.
                val insetsPaddingValues = view.insetsListener.rectStates
                if (insetsPaddingValues.isNotEmpty()) {
                    val padding = view.insetsListener.rectRulers
                    val array = insetsPaddingValues.content
                    val size = insetsPaddingValues.size
                    var index = 0

                    // The loop reads the backing array only up to size, because content can hold
                    // more slots than there are live elements.
                    while (index < size) {
                        val rectState = array[index] as State<Any?>
                        val keys = padding.get(index) as RectRulers
                        val rect = rectState.value as Rect

                        // Each Int edge of the Rect goes to the ruler for the same edge.
                        p1.provide(keys.left(), rect.left)
                        p1.provide(keys.top(), rect.top)
                        p1.provide(keys.right(), rect.right)
                        p1.provide(keys.bottom(), rect.bottom)

                        ++index
                    }
                }
            }
            Unit
        }

        6 -> {
            target as KeyedLoader
            // The entry cast is non-null here, so this branch needs an entry and loads it by its
            // key.
            target.load((p1 as ResourceEntry).key)
        }

        7 -> {
            target as Resources
            // Unlike kind 6, the entry may be null here, and it is passed on together with the
            // resources.
            ResourceLoader.load(p1 as ResourceEntry?, target)
        }

        8 -> {
            target as CursorHandle
            p1 as SemanticsPropertyReceiver

            // Publishes cursor handle info anchored in the middle, reading target.position() each
            // time this function runs.
            p1.set(
                SemanticsKeys.handleInfo,
                SelectionHandleInfo(
                    Handle.Cursor,
                    target.position(),
                    SelectionHandleAnchor.Middle,
                    true
                )
            )
            Unit
        }

        9 -> {
            target as ScaleTarget
            // A null provider is passed through to setScale unchanged.
            target.setScale(p1 as ScaleProvider?)
            Unit
        }

        10 -> {
            target as ManagedResource
            p1 as DisposableEffectScope?
            DisposeHandle(3, target)
        }

        11 -> {
            target as ManagedState
            p1 as DisposableEffectScope?
            DisposeHandle(4, target)
        }

        12 -> {
            target as BorderNode
            p1 as CacheDrawScope

            val borderWidth = target.width
            // A border is built only when the width in pixels is not negative and the smaller side
            // of the area is positive; otherwise the else branch at the end draws a constant
            // block.
            if (p1.density() * borderWidth >= 0.0f && Sizes.minDimension(p1.params.size()) > 0.0f) {
                // A width of zero still gives a one-pixel stroke, while other widths are rounded
                // up in pixels; for example, 1.5 at density 2 gives ceil(3.0) = 3.
                val radius = if (target.width == 0.0f) {
                    1.0f
                } else {
                    ceil(p1.density() * target.width)
                }

                // The stroke is capped at half the smaller side, rounded up: a 3-pixel stroke
                // stays 3 in a 10 by 20 area but becomes min(3, 2) = 2 in a 4 by 20 area.
                val shadowRadius = min(radius, ceil(Sizes.minDimension(p1.params.size()) / 2.0f))
                // Half the stroke is how far the stroke's centre line sits in from each edge,
                // because a stroke spreads equally on both sides of its path.
                val degreeShadowRadius = shadowRadius / 2.0f
                // Offsets and sizes are packed as two float bit patterns in one long.
                val topLeft = (degreeShadowRadius.toRawBits().toLong() shl 32) or (degreeShadowRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                // Each dimension of the area is reduced by the full stroke; with a 100 by 40 area
                // and a stroke of 4, the rectangle starts at (2, 2) and measures 96 by 36.
                val bottomRight = (
                        (Float.fromBits((p1.params.size() shr 32).toInt()) - shadowRadius).toRawBits().toLong() shl 32
                        ) or (
                        (Float.fromBits((p1.params.size() and 0xFFFFFFFFL).toInt()) - shadowRadius).toRawBits().toLong() and 0xFFFFFFFFL
                        )
                val strokeWidth = shadowRadius * 2.0f
                // Every outline branch below does something different when this is true; the
                // rectangle branch, for instance, fills the whole area instead of stroking it.
                val shadowTooLarge = strokeWidth > Sizes.minDimension(p1.params.size())
                // The outline is built from the node's shape for the current size and layout
                // direction, with the scope serving as density.
                val outline = target.shape.createOutline(p1.params.size(), p1.params.layoutDirection, p1)

                if (outline is Outline.Generic) {
                    val brush = target.brush
                    val path = outline.path

                    // For an oversized stroke, the outline and brush go to a PairBlock of kind 9
                    // and no mask is built.
                    if (shadowTooLarge) {
                        p1.onDraw(PairBlock(9, outline, brush))
                    } else {
                        val tint: ColorFilter?
                        val imageConfig: Int
                        // With a brush, the tint is the brush colour at full alpha and imageConfig
                        // is 1; without a brush there is no tint and imageConfig is 0.
                        if (brush != null) {
                            tint = TintFilter(Colors.withAlpha(1.0f, brush.color), 5)
                            imageConfig = 1
                        } else {
                            tint = null
                            imageConfig = 0
                        }

                        // The mask covers only the bounds of the outline path, and the top-left
                        // corner of those bounds is later moved to the origin.
                        val bounds = path.getBounds()
                        val boundsTranslationY = bounds.top
                        val boundsTranslationX = bounds.left

                        // The node creates its cache on first use and keeps the path, mask image,
                        // canvas and draw scope there across draws.
                        if (target.cache == null) {
                            target.cache = BorderCache()
                        }

                        val borderCache = target.cache!!
                        var pathCache = borderCache.path

                        if (pathCache == null) {
                            pathCache = Paths.create()
                            borderCache.path = pathCache
                        }

                        // The cached path is reset and then rebuilt from the bounds rectangle
                        // combined with the outline path, and it is later drawn with the Clear
                        // blend mode.
                        pathCache.reset()
                        DrawPath.addRect(pathCache, bounds)
                        pathCache.combine(pathCache, path, 0)

                        val shaderRef = Ref.ObjectRef<ImageBitmap>()
                        // Bounds width and height are rounded up and packed high and low; bounds
                        // from (0.5, 0) to (10.2, 4) give a mask of 10 by 4.
                        val scaledPathSize = (ceil(bounds.right - boundsTranslationX).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - boundsTranslationY).toInt().toLong() and 0xFFFFFFFFL)

                        val cache = target.cache!!
                        var maskImage = cache.image
                        var maskCanvas = cache.canvas

                        val currentConfig = if (maskImage != null) ImageBitmapConfig(maskImage.config()) else null
                        // A stored image whose config value is 0 is accepted for any requested
                        // config, any other stored config must equal imageConfig, and with no
                        // image there is nothing to reuse.
                        val canReuseConfig = if (currentConfig == null || currentConfig.value != 0) {
                            val storedConfig = if (maskImage != null) ImageBitmapConfig(maskImage.config()) else null
                            storedConfig != null && imageConfig == storedConfig.value
                        } else {
                            true
                        }

                        var reuseImage = false
                        if (maskImage != null && maskCanvas != null) {
                            val bitmap: Bitmap = maskImage.bitmap
                            // The cached image is kept only when the image and canvas both exist,
                            // the draw area is no wider and no taller than the bitmap, and the
                            // config check passed.
                            if (!(Float.fromBits((p1.params.size() shr 32).toInt()) > bitmap.width) &&
                                !(Float.fromBits((p1.params.size() and 0xFFFFFFFFL).toInt()) > bitmap.height) &&
                                canReuseConfig
                            ) {
                                reuseImage = true
                            }
                        }

                        if (!reuseImage) {
                            // Otherwise a new image the size of the mask replaces the cached one,
                            // together with a new canvas over it.
                            maskImage = Images.createImage(
                                (scaledPathSize shr 32).toInt(),
                                (scaledPathSize and 0xFFFFFFFFL).toInt(),
                                imageConfig
                            )
                            cache.image = maskImage
                            maskCanvas = Canvases.forImage(maskImage)
                            cache.canvas = maskCanvas
                        }

                        var drawParams = cache.drawScope
                        if (drawParams == null) {
                            drawParams = CanvasDrawScope()
                            cache.drawScope = drawParams
                        }

                        val drawParamsCopy = drawParams.drawContext
                        val reuseParams = drawParams.params
                        val maskSize = SizeConversions.toSize(scaledPathSize)
                        val layoutDirection = p1.params.layoutDirection
                        // The cached CanvasDrawScope is lent to this draw: its density, direction,
                        // canvas and size are saved, pointed at the mask, and restored once the
                        // mask is drawn.
                        val prevDensity = reuseParams.density
                        val prevLayout = reuseParams.layoutDirection
                        val prevCanvas = reuseParams.canvas
                        val prevSize = reuseParams.size

                        // The outer scope is used as density, so drawing on the mask uses the same
                        // pixel scale as the outer draw.
                        reuseParams.density = p1
                        reuseParams.layoutDirection = layoutDirection
                        reuseParams.canvas = maskCanvas!!
                        reuseParams.size = maskSize

                        maskCanvas.save()
                        // The mask is cleared (black drawn with the Clear blend mode) before the
                        // outline is stroked onto it.
                        DrawScope.fillRect(drawParams, Colors.black, 0L, maskSize, 0.0f, 58, BlendMode.Clear)
                        // Moving by the negated bounds origin puts the outline's top-left corner
                        // at the mask's (0, 0); a path whose bounds start at (5, 3) is shifted by
                        // (-5, -3).
                        val translateX = -boundsTranslationX
                        val translateY = -boundsTranslationY
                        (drawParamsCopy.transform as androidx.compose.ui.graphics.drawscope.DrawTransform).translate(translateX, translateY)

                        // The outer finally undoes the translation even when drawing throws, and
                        // the inner one restores the canvas and the draw size after the scaled
                        // clear.
                        try {
                            // The first pass strokes the outline onto the mask with the border
                            // brush and the computed stroke width.
                            DrawScope.drawPath(drawParams, outline.path, brush, 0.0f, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52)
                            // The second pass, which clears the filled path from the mask, is
                            // scaled by (size + 1) / size about the centre. For a width of 100 this
                            // is 1.01, which enlarges the filled path by about one pixel overall.
                            val scaleX = (Float.fromBits((drawParams.getDrawSize() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((drawParams.getDrawSize() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawParams.getDrawSize() and 0xFFFFFFFFL).toInt()) + 1.0f) /
                                    Float.fromBits((drawParams.getDrawSize() and 0xFFFFFFFFL).toInt())

                            // Scaling about the centre of the mask spreads the enlargement evenly
                            // on every side.
                            val pivot = drawParams.center
                            val savedSize = drawParamsCopy.size

                            drawParamsCopy.canvas.save()
                            try {
                                (drawParamsCopy.transform as androidx.compose.ui.graphics.drawscope.DrawTransform).scale(scaleX, scaleY, pivot)
                                DrawScope.drawPath(drawParams, pathCache, brush, 0.0f, null, 28, BlendMode.Clear)
                            } finally {
                                drawParamsCopy.canvas.restore()
                                drawParamsCopy.setSize(savedSize)
                            }
                        } finally {
                            (drawParamsCopy.transform as androidx.compose.ui.graphics.drawscope.DrawTransform).translate(-translateX, -translateY)
                        }

                        // This balances the save made before the clear, and it runs after the
                        // translation has been undone.
                        maskCanvas.restore()

                        reuseParams.density = prevDensity
                        reuseParams.layoutDirection = prevLayout
                        reuseParams.canvas = prevCanvas
                        reuseParams.size = prevSize

                        // prepareToDraw lets the platform prepare the bitmap before it is drawn;
                        // the image then goes by reference to the draw block, along with the
                        // bounds, the mask size and the tint.
                        maskImage!!.bitmap.prepareToDraw()

                        shaderRef.element = maskImage
                        p1.onDraw(GenericBorderDraw(bounds, shaderRef, scaledPathSize, tint))
                    }
                } else if (outline is Outline.Rounded) {
                    val brush = target.brush
                    val path = outline.roundRect

                    // When hasSimpleCorners holds, only the top-left corner radius is passed on,
                    // together with the stroke rectangle computed above and both inset values.
                    if (ShapeOutline.hasSimpleCorners(path)) {
                        val cornerRadius = path.topLeftCorner
                        val stroke = StrokeStyle(shadowRadius, 0.0f, 0, 0, 30)
                        p1.onDraw(
                            RoundedBorderDraw(
                                shadowTooLarge,
                                brush,
                                cornerRadius,
                                degreeShadowRadius,
                                shadowRadius,
                                topLeft,
                                bottomRight,
                                stroke
                            )
                        )
                    } else {
                        // Otherwise the border is built as a path: the outer rounded rectangle,
                        // combined with an inner one inset by the stroke when the stroke fits.
                        if (target.cache == null) {
                            target.cache = BorderCache()
                        }

                        val borderCache = target.cache!!
                        var pathCache = borderCache.path

                        if (pathCache == null) {
                            pathCache = Paths.create()
                            borderCache.path = pathCache
                        }

                        pathCache.reset()
                        DrawPath.addRoundRect(pathCache, path)

                        if (!shadowTooLarge) {
                            val roundRectPath = Paths.create()

                            // The inner shape gets the stroke as its first two values and the
                            // outer extent minus the stroke as the next two; a 100 by 40 outer
                            // shape with a stroke of 4 gives 4, 4, 96 and 36.
                            val width = path.right - path.left - shadowRadius
                            val height = path.bottom - path.top - shadowRadius

                            // Each inner corner radius comes from shrinkRadius, applied to the
                            // stroke and the matching outer corner.
                            val topLeftRadius = CommonOps.shrinkRadius(shadowRadius, path.topLeftCorner)
                            val topRightRadius = CommonOps.shrinkRadius(shadowRadius, path.topRightCorner)
                            val bottomLeftRadius = CommonOps.shrinkRadius(shadowRadius, path.bottomLeftCorner)
                            val bottomRightRadius = CommonOps.shrinkRadius(shadowRadius, path.bottomRightCorner)

                            val roundRect = RoundRectangle(
                                shadowRadius,
                                shadowRadius,
                                width,
                                height,
                                topLeftRadius,
                                topRightRadius,
                                bottomRightRadius,
                                bottomLeftRadius
                            )

                            DrawPath.addRoundRect(roundRectPath, roundRect)
                            pathCache.combine(pathCache, roundRectPath, 0)
                        }

                        // When the stroke is too large, the path holds only the outer rounded
                        // rectangle, and the path goes to a PairBlock of kind 8 with the brush.
                        p1.onDraw(PairBlock(8, pathCache, brush))
                    }
                } else if (outline is Outline.Rectangle) {
                    val brush = target.brush

                    // For an oversized stroke, the rectangle is filled over the whole area
                    // starting at the origin; otherwise it is stroked along the inset rectangle
                    // computed above.
                    val rectTopLeft = if (shadowTooLarge) 0L else topLeft

                    val rectSize = if (shadowTooLarge) {
                        p1.params.size()
                    } else {
                        bottomRight
                    }

                    val style = if (shadowTooLarge) {
                        FillStyle.instance
                    } else {
                        StrokeStyle(shadowRadius, 0.0f, 0, 0, 30)
                    }

                    p1.onDraw(
                        RectBorderDraw(
                            brush,
                            rectTopLeft,
                            rectSize,
                            style
                        )
                    )
                } else {
                    // Outline has only the three subtypes handled above, so this branch is not
                    // expected to run.
                    Failures.unreachable()
                    null
                }
            } else {
                // A negative scaled width or an empty area draws the constant block instead of any
                // border.
                p1.onDraw(ConstantBlock(24))
            }
        }

        13 -> {
            val node: Modifier.Node = target as BoundsRequestNode
            val bounds = p1 as androidx.compose.ui.geometry.Rect?

            if (node.isAttached) {
                // A coroutine carrying the possibly-null bounds is launched only while the node is
                // attached, so a detached node ignores the request.
                CommonOps.launch(node.coroutineScope, null, LaunchedBlock(node, bounds, null, 6), 3)
            }
            Unit
        }

        14 -> {
            target as ScopeAction
            p1 as ActionScope

            // The action runs first and finish is called afterwards, so if the action throws,
            // finish is not reached.
            target.invoke(p1)
            p1.finish()
            Unit
        }

        15 -> {
            target as CancellationSignal

            // Only a non-null throwable cancels the signal, and a null argument leaves it
            // untouched.
            if (p1 as Throwable? != null) {
                target.cancel()
            }
            Unit
        }

        16 -> {
            target as WrapperOwner
            p1 as RequestArgument?

            target.cachedWrapper ?: Wrapper(target.source).also {
                target.cachedWrapper = it
            }
        }

        17 -> {
            target as ChannelSession
            val display = target.connection
            val throwable = p1 as Throwable?

            if (throwable != null) {
                // A failure is emitted as an event before anything is closed, and the close also
                // runs on success, but only if the lazy connection was already initialized, so no
                // connection is created just to be closed.
                target.events.emit(FailureEvent(throwable))
            }

            if (display.isInitialized()) {
                (display.value as Connection).close()
            }
            Unit
        }

        18 -> {
            target as DiskLruCache
            // The cache and the possibly-null exception are passed to markJournalErrors, and its
            // result is returned.
            DiskLruCache.markJournalErrors(target, p1 as IOException?)
        }

        19 -> {
            target as FaultingSink
            // Any call sets hasErrors, whatever the argument.
            target.hasErrors = true
            Unit
        }

        20 -> {
            target as androidx.compose.ui.graphics.drawscope.DrawTransform
            p1 as DragTargetNode

            // A detached node's subtree is skipped; an attached node is cleared and the traversal
            // goes on.
            if (!p1.node.isAttached) {
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            } else {
                // A pending child is visited with a new kind-20 function over the same transform,
                // and the walk goes into its descendants only if that visit answers
                // ContinueTraversal; the child link and last event are cleared afterwards.
                val child = p1.childTarget
                if (child != null) {
                    val nestedModifier = child as DragTargetNode
                    val visitor = DispatchFunction(20, target)
                    if (visitor.invoke(nestedModifier) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                        NodeTraversal.traverseDescendants(nestedModifier, visitor)
                    }
                }
                p1.childTarget = null
                p1.lastEvent = null
                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }

        21 -> {
            target as () -> Unit
            p1 as PointerInputChange?
            target.invoke()
            Unit
        }

        22 -> {
            target as (PointerInputChange, Float) -> Unit
            p1 as PointerInputChange
            // Only the horizontal part of the delta, in the high 32 bits, reaches the callback,
            // and the change is consumed only after the callback returns.
            target.invoke(p1, Float.fromBits((PointerMath.delta(p1, false) shr 32).toInt()))
            p1.consume()
            Unit
        }

        23 -> {
            target as ItemFilter
            p1 as TreeItem?
            if (p1 is FilterableItem) (target.invoke(p1) as Boolean) else true
        }

        24 -> {
            target as androidx.compose.ui.text.input.EditCommand
            p1 as androidx.compose.ui.text.input.EditCommand
            // Commit and composing-text commands report only their text length and cursor
            // position, never the text itself. The line for the command that is the target,
            // compared by reference, starts with " > ", and every other line starts with three
            // spaces of the same width.
            when (p1) {
                is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"
                is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"
                is SetComposingRegionCommand -> p1.toString()
                is DeleteSurroundingTextCommand -> p1.toString()
                is DeleteSurroundingTextInCodePointsCommand -> p1.toString()
                is SetSelectionCommand -> p1.toString()
                is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: ${p1::class.simpleName ?: "{anonymous androidx.compose.ui.text.input.EditCommand}"}"
            }.let { log ->
                val nestedLog = if (target === p1) " > " else "   "
                "$nestedLog$log"
            }
        }

        25 -> {
            target as MutableVector<Any?>
            p1 as ChangeEvent?
            val array = target.content
            // Every observer in the live part of the vector is notified in order, and the event
            // argument is not read.
            val size = target.size
            for (i in 0 until size) (array[i] as ChangeObserver).notifyChanged()
            Unit
        }

        26 -> {
            target as FontFamilyResolverImpl
            p1 as TypefaceRequest
            // The same request is resolved with its font family set to null, keeping weight,
            // style, synthesis and cache key, and only the result is returned.
            target.resolve(TypefaceRequest(null, p1.fontWeight, p1.fontStyle, p1.fontSynthesis, p1.resourceLoaderCacheKey)).result
        }

        27 -> {
            target as ForwardingFileSystem
            // Each path from the recursive listing is passed through onPathResult along with the
            // operation name.
            target.onPathResult(p1 as Path, "listRecursively")
        }

        28 -> {
            val callback: Continuation<Unit> = target as OnceCallback
            // The flag is the callback's own, so only the first kind-28 call for this callback that
            // wins the compareAndSet resumes it.
            if (target.started.compareAndSet(false, true)) {
                callback.resume(Unit)
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 28 lands here: the node's draw block, when it is set, gets
            // the scope's canvas and current graphics layer, and with no block nothing is drawn.
            target as LayerDrawNode
            p1 as DrawScope
            val canvas = p1.drawContext.canvas
            val drawBlock = target.drawBlock
            if (drawBlock != null) {
                drawBlock.invoke(canvas, p1.drawContext.layer as GraphicsLayer)
            }
            Unit
        }
    }
}
