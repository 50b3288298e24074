package unnamed

import cc.cinema.core.Video

/** The screen's view model as SwitchLambda's app cases see it. */
typealias ScreenController = PlayerViewModel

/** Opens a history record, resuming it when asked (SwitchLambda case 10). */
fun ScreenController.select(entry: ItemEntry, resume: Boolean) = openHistory(entry, resume)

/** `openVideo$default` with resume left at its default (mask 4), as SwitchLambda's last case calls it. */
fun PlayerViewModel.Companion.update(controller: ScreenController, video: Video, source: SiteConfig?, mask: Int) = controller.openVideo(video, source)
