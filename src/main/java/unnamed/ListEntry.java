package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

/**
 * One interval of a lazy layout's content (foundation's LazyLayoutIntervalContent.Interval): its
 * key and content-type selectors.
 */
public interface ListEntry extends LazyLayoutIntervalContent.Interval {
}
