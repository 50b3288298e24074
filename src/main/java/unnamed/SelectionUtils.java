/*
 * Helpers for selections that can span several selectables. buildSelectionMap splits one
 * SelectionRange into a map from selectable id to that selectable's part of the selection. It
 * walks the list between the two anchors and hands each item to functions supplied by the caller.
 * getCrossoverDirection combines two RelativePosition values into one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public abstract class SelectionUtils {
    public static final LongKeyMap buildSelectionMap(SelectionRange selection, List list, Function1 selectableIdOf, Function2 makeInner, Function4 makeEdge) {
        long startId = selection.start.selectableId;
        long endId = selection.end.selectableId;
        // A selection inside a single selectable needs no list lookup, so the whole range is
        // stored under that id.
        if (startId == endId) {
            LongKeyMap singleMap = new LongKeyMap();
            singleMap.put(startId, selection);
            return singleMap;
        }
        // Linear search for the list index of the start selectable; the index becomes -1 when no
        // item has that id.
        Iterator iterator = list.iterator();
        int startIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                startIndex = -1;
                break;
            }
            if (((Number) selectableIdOf.invoke(iterator.next())).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        Iterator iterator2 = list.iterator();
        int endIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                endIndex = -1;
                break;
            }
            if (((Number) selectableIdOf.invoke(iterator2.next())).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // If either anchor's selectable is missing from the list, the shared empty map is
        // returned.
        if (startIndex == -1 || endIndex == -1) {
            return LongMaps.EMPTY;
        }
        int min = Math.min(startIndex, endIndex);
        int max = Math.max(startIndex, endIndex);
        // reversed is true when the start anchor comes after the end in list order; a start at
        // index 3 and an end at index 1 walks indices 1 to 3 with reversed true.
        boolean reversed = startIndex > endIndex;
        LongKeyMap result = new LongKeyMap();
        while (true) {
            if (min > max) {
                break;
            }
            Object obj = list.get(min);
            long id = ((Number) selectableIdOf.invoke(obj)).longValue();
            // Items that hold an anchor go to makeEdge, with true plus the start offset or false
            // plus the end offset; every item between them goes to makeInner; both receive the
            // reversed flag.
            SelectionRange range = id == startId ? (SelectionRange) makeEdge.invoke(obj, Boolean.TRUE, Integer.valueOf(selection.start.offset), Boolean.valueOf(reversed)) : id == endId ? (SelectionRange) makeEdge.invoke(obj, Boolean.FALSE, Integer.valueOf(selection.end.offset), Boolean.valueOf(reversed)) : (SelectionRange) makeInner.invoke(obj, Boolean.valueOf(reversed));
            // A null from either function leaves that id out of the result.
            if (range != null) {
                result.put(id, range);
            }
            if (min == max) {
                break;
            }
            min++;
        }
        return result;
    }

    public static final RelativePosition getCrossoverDirection(RelativePosition position, RelativePosition other) {
        // An other at ordinal 0 gives BEFORE and one at ordinal 2 gives AFTER, whatever position
        // is; only ordinal 1 defers to position, whose ordinals 0, 1 and 2 give BEFORE, ON and
        // AFTER.
        int ordinal = other.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return RelativePosition.AFTER;
                }
                RequirementFailures.unreachable();
                return null;
            }
            int ordinal2 = position.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        return RelativePosition.AFTER;
                    }
                    RequirementFailures.unreachable();
                    return null;
                }
                return RelativePosition.ON;
            }
            return RelativePosition.BEFORE;
        }
        return RelativePosition.BEFORE;
    }
}
