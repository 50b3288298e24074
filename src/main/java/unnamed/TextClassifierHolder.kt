package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

/**
 * The owner of a text-classification session that SuspendDispatchLambda mode 5 creates, as
 * foundation's PlatformSelectionBehaviorsImpl does (which keeps these members private): [type]
 * ordinal 0 is an edit text, 1 a text view.
 */
interface TextClassifierHolder {
    val context: Context
    val type: Enum<*>
    var textClassifier: TextClassifier?
}
