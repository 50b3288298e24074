package unnamed

typealias CueDataParser = androidx.media3.extractor.text.SubtitleParser
