package unnamed

/** Supplies the style TwoArgSwitchLambda case 15 derives; cannot be identified. */
interface StyleProvider {
    fun resolve(): ResolvedStyle?
}
