package unnamed

/** foundation's SelectionAdjustment (how a selection snaps: characters, words...); opaque here. */
interface SelectionAdjuster
