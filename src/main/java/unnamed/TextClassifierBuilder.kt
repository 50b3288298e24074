package unnamed

import android.view.textclassifier.TextClassificationContext

/** foundation's TextClassifierHelperMethods: the context a text-classification session is made for. */
object TextClassifierBuilder {
    fun prepare() = Unit

    fun session(packageName: String, widgetType: String) = TextClassificationContext.Builder(packageName, widgetType)
}
