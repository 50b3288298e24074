package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

/**
 * A measure result (compose ui's MeasureResult) under the names its copies use: entries are the
 * alignment lines, size and count the width and height, clear places the children.
 */
public interface SizedResult extends MeasureResult {
    Map getEntries();

    int getSize();

    int getCount();

    void clear();

    @Override
    default Map getAlignmentLines() {
        return getEntries();
    }

    @Override
    default int getWidth() {
        return getSize();
    }

    @Override
    default int getHeight() {
        return getCount();
    }

    @Override
    default void placeChildren() {
        clear();
    }
}
