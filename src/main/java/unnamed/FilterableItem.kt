package unnamed

/** An item an ItemFilter decides on; other TreeItems always pass. */
interface FilterableItem : TreeItem
