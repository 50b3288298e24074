package unnamed

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming

/** CuesWithTiming with the times first. */
fun PlayLines(startTimeUs: Long, durationUs: Long, cues: List<Cue>): CuesWithTiming = CuesWithTiming(cues, startTimeUs, durationUs)
