package unnamed

/** A value TwoArgSwitchLambda hands to a renderer; cannot be identified (no members used). */
interface ItemScope
