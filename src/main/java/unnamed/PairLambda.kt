package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Two-value lambdas, chosen by [kind]: 6 restarts [HistoryCard], 9 [HistoryList], 8 [LoginSection];
 * 7 is the licence dialog's dismiss button ("取消"), disabled while the code is being submitted.
 */
@Suppress("UNCHECKED_CAST")
class PairLambda(val flags: Int, val kind: Int, val first: Any?, val second: Any?) : Function2<Composer, Int, Unit> {
    constructor(kind: Int, first: Any?, second: Any?) : this(0, kind, first, second)

    override fun invoke(c: Composer, changed: Int) {
        val f = ChangedFlags.update(flags or 1)
        when (kind) {
            6 -> HistoryCard(first as HistoryRecord, second as () -> Unit, c, f)
            9 -> HistoryList(first as PlayerViewModel, second as List<HistoryRecord>, c, f)
            8 -> LoginSection(first as PlayerViewModel, second as () -> Unit, c, f)
            else -> c.runComposable {
                val submitting = second as MutableState<Any?>
                TextButton(onClick = DismissAction(first as () -> Unit, submitting, 0), enabled = !(submitting.value as Boolean), content = switchCase(18))
            }
        }
    }
}
