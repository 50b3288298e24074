@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/** Path.op with the operation as its number (0 = difference). */
fun Path.combine(path1: Path, path2: Path, operation: Int): Boolean = op(path1, path2, PathOperation(operation))
