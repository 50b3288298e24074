package unnamed

/** Takes the index a coroutine body hands on. */
interface IndexController {
    fun setIndex(index: Int)
}
