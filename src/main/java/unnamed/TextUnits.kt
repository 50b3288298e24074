package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Text units packed in a Long: `sp(value)`, and `pack(value, unitType)` with the raw unit type (0x1_0000_0000 = sp). */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = Units.sp(value)

    @JvmStatic fun pack(value: Float, unitType: Long): Long =
        PackedValues.pack(TextUnit(value, if (unitType == 0x100000000L) TextUnitType.Sp else if (unitType == 0x200000000L) TextUnitType.Em else TextUnitType.Unspecified))
}
