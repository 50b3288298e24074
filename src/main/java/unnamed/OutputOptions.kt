package unnamed

typealias OutputOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
