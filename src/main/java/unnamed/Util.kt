/*
 * Static wrappers delegating zlib inflation and integer clamping to Media3's Util.
 */
package unnamed

import androidx.media3.common.util.ParsableByteArray
import java.util.zip.Inflater

object Util {
    @JvmStatic
    fun inflate(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater): Boolean =
        androidx.media3.common.util.Util.inflate(input, output, inflater)

    /**
     * Clamps value into min..max; for example, 15 with 0 and 10 gives 10.
     */
    @JvmStatic
    fun constrain(value: Int, min: Int, max: Int): Int = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
