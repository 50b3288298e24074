package unnamed

/** A value SwitchLambda2 hands to a renderer; cannot be identified (no members used). */
interface SectionData
