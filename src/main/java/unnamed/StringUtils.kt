package unnamed

object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
