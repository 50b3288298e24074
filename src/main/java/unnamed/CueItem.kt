/*
 * Rebuilds a media3 Cue through Cue.Builder from separately held field values, so a caller that
 * keeps each field apart can get back one Cue.
 */
package unnamed

import android.graphics.Bitmap
import android.text.Layout
import androidx.media3.common.text.Cue

/** A Cue from all its fields, in the order of Cue's own constructor. */
fun CueItem(
    text: String?, textAlignment: Layout.Alignment?, multiRowAlignment: Layout.Alignment?, bitmap: Bitmap?,
    line: Float, lineType: Int, lineAnchor: Int, position: Float, positionAnchor: Int, textSizeType: Int, textSize: Float,
    size: Float, bitmapHeight: Float, windowColorSet: Boolean, windowColor: Int, verticalType: Int, shearDegrees: Float, zIndex: Int,
): Cue {
    // Numeric fields are always set, and setLine and setTextSize take their type along with the
    // value.
    val builder = Cue.Builder().setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment)
        .setLine(line, lineType).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor)
        .setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(verticalType)
        .setShearDegrees(shearDegrees).setZIndex(zIndex)
    // Text and bitmap are set only when non-null; otherwise the builder keeps its defaults.
    if (text != null) builder.setText(text)
    if (bitmap != null) builder.setBitmap(bitmap)
    // setWindowColor also marks the colour as set, so it is called only when windowColorSet is
    // true.
    if (windowColorSet) builder.setWindowColor(windowColor)
    return builder.build()
}
