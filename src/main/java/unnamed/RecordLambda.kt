/*
 * Draws one library row's text or re-enters the video summary, depending on kind; the secondary
 * constructor builds a record lambda with zero flags.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Record lambdas, chosen by [kind]: 0 the library card's content (title, then line, episode and
 * position); 6 restarts [VideoSummary].
 */
class RecordLambda(val flags: Int, val kind: Int, val value: Any?) : Function2<Composer, Int, Unit> {
    constructor(kind: Int, record: HistoryRecord) : this(0, kind, record)

    override fun invoke(c: Composer, changed: Int) {
        // Kind 6 casts value to DetailInfo and passes flags with bit 1 set through
        // ChangedFlags.update, so every other kind must carry a HistoryRecord or the next cast
        // throws.
        if (kind == 6) return VideoSummary(value as DetailInfo, c, ChangedFlags.update(flags or 1))
        val record = value as HistoryRecord
        c.runComposable {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(record.videoName.orEmpty(), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The position shows only when updatedAt is positive; a zero timestamp leaves it
                // out.
                val played = if (record.updatedAt > 0L) PlayerViewModel.formatTime(record.position) else null
                // Null parts are dropped by listOfNotNull and blank ones by the filter, so line A,
                // a blank episode and time T give "A · T".
                Text(
                    listOfNotNull(record.lineName, record.episodeName, played).filter { it.isNotBlank() }.joinToString(" · "),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1
                )
            }
        }
    }
}
