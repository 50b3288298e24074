package unnamed

import cc.cinema.core.Video

/** Opens a history record, resuming it when asked (SwitchLambda case 10). */
fun PlayerViewModel.select(entry: HistoryRecord, resume: Boolean) = openHistory(entry, resume)

/** `openVideo$default` with resume left at its default (mask 4), as SwitchLambda's last case calls it. */
fun PlayerViewModel.Companion.update(controller: PlayerViewModel, video: Video, source: ContentSource?, mask: Int) = controller.openVideo(video, source)
