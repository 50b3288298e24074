package unnamed

/** The licence action button's click of TwoArgSwitchLambda case 5 (kind 2); the action cannot be identified. */
class PlayerAction(private val state: VerifyState?, private val viewModel: PlayerViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
