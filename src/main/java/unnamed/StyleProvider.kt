package unnamed

/** Supplies the style SwitchLambda2 case 15 derives; cannot be identified. */
interface StyleProvider {
    fun resolve(): ResolvedStyle?
}
