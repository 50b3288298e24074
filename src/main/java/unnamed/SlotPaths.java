package unnamed;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import java.util.List;

/**
 * runtime's traceForGroup: the source frames from the root down to a group (and its slot).
 */
public final class SlotPaths {
    private SlotPaths() {
    }

    public static List<ComposeStackTraceFrame> collect(SlotReader reader, int group, Integer slot) {
        return ComposeStackTraceBuilderKt.traceForGroup(reader, group, slot);
    }
}
