package unnamed

import kotlin.random.Random

/** Random request codes (kind 0) above the 16-bit range the fragment library keeps for itself. */
class RequestCodeGenerator(val kind: Int) : Function0<Int> {
    override fun invoke(): Int = Random.Default.nextInt(Int.MAX_VALUE - 0x10000 + 1) + 0x10000
}
