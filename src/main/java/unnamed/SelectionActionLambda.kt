/*
 * Bundles several small UI callbacks into one function object; kind chooses the behavior, and
 * target and arg are cast to whatever types that branch needs. The branches record each stored
 * element of a scatter set into a composition, resolve a value into a Ref, and compute a
 * drag-handle Offset for a selection. Others prune registry entries, send a text-classification
 * intent, launch a coroutine, or compute a clamped drag Offset inside a text field. Pairing a kind
 * with a target or arg of the wrong type fails at the cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import unnamed.CollectionsKt
import kotlin.jvm.internal.Ref

class SelectionActionLambda(val kind: Int, val target: Any?, val arg: Any?) : () ->
Any? {
  override fun invoke(): Any? {
      when (kind) {
          0 -> {
              // Walks the metadata one long per group of 8 slots; byte slot of a group maps to
              // values[group * 8 + slot].
              val list = target as MutableScatterSet<Any?>;
              val collector = arg as ControlledComposition;
              val values = list.elements
              val keys = list.metadata
              // A metadata array of a single word gives last = -1, so no group is visited.
              val last = keys.size - 2
              if (last >= 0) {
                  var group = 0;
                  while (true) {
                      var word = keys[group];
                      // Only groups that pass this mask test are scanned byte by byte; the others
                      // go straight to the next group.
                      if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                          // When group < last, group - last is negative, its inverse is
                          // non-negative and the shift gives 0, so count is 8. When group == last,
                          // the inverse of 0 is -1, the shift gives 1, and count is 7.
                          val count = 8 - ((group - last).inv() ushr 31);
                          for (slot in 0 until count) {
                              // A low byte under 128 marks an occupied slot; shifting right by 8
                              // then brings the next slot's byte into place.
                              if ((word and 255L) < 128L) {
                                  val element = values[(group shl 3) + slot];
                                  (collector as ControlledComposition).record(element);
                              }
                              word = word shr 8
                          }
                          // Only the last group has a short count, so the scan stops there.
                          if (count != 8) {
                              break
                          }
                      }
                      if (group == last) {
                          break
                      }
                      group++
                  }
              }
              return Unit;
          }

          1 -> {
              (target as Ref.ObjectRef<Any?>).element = Resolver.resolve(
                  arg as androidx.compose.ui.node.CompositionLocalConsumerModifierNode,
                  ResolveKeys.primary
              );
              return Unit;
          }

          2 -> {
              val manager = target as SelectionManager;
              val size = ((arg as State<Any?>).value as PackedSize).packed;
              // A packed pair of NaN coordinates marks an unspecified position.
              var packed = 9205357640488583168L
              // With no selection, or with no handle being dragged, the unspecified packed value
              // is returned.
              val selection = manager.selection()
              if (selection != null) {
                  when (manager.draggingHandle()) {
                      SelectionHandle.Start -> packed = SelectionMagnifier.centerFor(manager, size, selection.start)
                      SelectionHandle.End -> packed = SelectionMagnifier.centerFor(manager, size, selection.end)
                      // A Cursor handle throws IllegalStateException; this branch places only
                      // start and end handles.
                      SelectionHandle.Cursor -> error("SelectionContainer does not support cursor")
                      null -> {}
                  }
              }
              return Offset(packed);
          }

          3 -> {
              val entry = target as RegistryEntry;
              val registry = arg as EntryRegistry;

              // Nothing happens when entry is the registry's current entry. Otherwise every entry
              // matched by EntryMatcher for it is removed, and the handle, if one exists, is
              // released by its owner.
              if (entry != registry.current) {
                  CollectionsKt.removeAll(registry.entries, EntryMatcher(3, entry));
                  val handle = registry.handle;
                  if (handle != null) {
                      val owner = handle.owner;
                      owner?.release(handle, null);
                  }
              }

              return Unit;
          }

          4 -> {
              val context = target as Context;
              val classification = arg as TextClassification;
              val text = classification.text
              // The request code is the hash of the classified text, or 0 when the text is null,
              // so texts with different hashes get distinct PendingIntents.
              PendingIntents.send(
                  PendingIntent.getActivity(
                      context,
                      text?.hashCode() ?: 0,
                      classification.intent,
                      201326592
                  )
              );
              return Unit;
          }

          5 -> {
              val scope = target as CoroutineScope;
              val function = arg as Function1<*, *>;

              // The branch returns right after launching; the function runs later inside scope.
              Tasks.launch(
                  scope,
                  null,
                  SuspendStateLambda(function, null, 15),
                  1
              );

              return Unit;
          }

          else -> {
              val manager = target as TextSelectionManager;
              val size = ((arg as State<Any?>).value as PackedSize).packed;
              // A packed pair of NaN coordinates marks an unspecified position.
              var packed = 9205357640488583168L
              // Any missing piece leaves packed at the unspecified value: drag position, non-empty
              // transformed text, dragged handle, state, layout result or core text.
              val dragPosition = manager.dragPosition()
              if (dragPosition != null) {
                  val position = dragPosition.packed
                  val transformedText = manager.transformedText()
                  if (transformedText != null && transformedText.text.length != 0) {

                      val handle = manager.draggingHandle.value as SelectionHandle?
                      if (handle != null) {
                          val rawOffset: Long = when (handle) {
                              // selection holds one offset in its high 32 bits and one in its low
                              // 32 bits. Start and Cursor read the high half and End the low half,
                              // so 0x0000000500000009 gives 5 or 9.
                              SelectionHandle.Cursor, SelectionHandle.Start -> manager.fieldValue().selection shr 32
                              SelectionHandle.End -> manager.fieldValue().selection and 4294967295L
                          }
                          val offset = rawOffset.toInt();
                          val state = manager.state
                          if (state != null) {
                              val layoutResult = state.layoutResult()
                              if (layoutResult != null) {
                                  val currentState = manager.state
                                  if (currentState != null) {
                                      val stateText = currentState.core.text
                                      if (stateText != null) {
                                          // The offset is mapped into transformed text and then
                                          // clamped to the core text length, so an offset past the
                                          // end still finds a valid line.
                                          val transformedOffset =
                                              manager.offsetMap.originalToTransformed(offset).coerceIn(0, stateText.text.length)
                                          val dragX =
                                              Float.fromBits((layoutResult.translate(position) shr 32).toInt())
                                          val layout = layoutResult.layout
                                          val lines = layout.multiParagraph
                                          val line = lines.getLineForOffset(transformedOffset)
                                          val left = layout.getLineLeft(line)
                                          val right = layout.getLineRight(line)
                                          // min and max order the bounds, so the clamp still works
                                          // on lines where getLineLeft exceeds getLineRight.
                                          val clampedX: Float =
                                              dragX.coerceIn(
                                                  minOf(left, right),
                                                  maxOf(left, right)
                                              )
                                          // The point is kept only when size is zero or the drag
                                          // lies within half the packed width of the line. For
                                          // example, width 100, dragX 180 and clampedX 120 differ
                                          // by 60, which is more than 50, so packed stays
                                          // unspecified.
                                          if (PackedSize.isEqual(size, 0L) ||
                                              !(Math.abs(dragX - clampedX) > (size shr 32).toInt() / 2)
                                          ) {
                                              val top = lines.getLineTop(line);
                                              val centerY = ((lines.getLineBottom(line) - top) / 2.0f) + top;

                                              // Packs the clamped x bits into the high half and
                                              // the vertical center of the line into the low half,
                                              // the layout that Offset reads.
                                              packed = (clampedX.toRawBits()
                                                  .toLong() shl 32) or (centerY.toRawBits().toLong() and 4294967295L);
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
              return Offset(packed);
          }
      }
  }
}
