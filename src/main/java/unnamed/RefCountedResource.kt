package unnamed

/** A resource released once its usage counter reads 0 (SwitchLambda case 27; not identified). */
interface RefCountedResource {
    val counter: Any
}
