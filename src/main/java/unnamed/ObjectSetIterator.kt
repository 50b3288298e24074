package unnamed

/** The iterator of a set view: the real `asMutableSet()` iterator of the storage behind it. */
class ObjectSetIterator(delegate: MutableIterator<Any?>) : MutableIterator<Any?> by delegate {
    constructor(view: KeySetView) : this(view.storage.asMutableSet().iterator())

    constructor(view: ObjectSetView) : this(view.source.asMutableSet().iterator())
}
