package unnamed

/** Formats one byte as two lowercase hex digits. */
class HexByteFormatter(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = "%02x".format(value.toInt() and 0xff)
}
