package unnamed

/** Coil's FetchResult, which is sealed to Coil: the results of a fetch, such as SourceFetchResult. */
interface SourceFetchable
