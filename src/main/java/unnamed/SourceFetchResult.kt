/*
 * Bundles an image source with its optional MIME type and its DataSource as a SourceFetchable
 * result.
 */
package unnamed

import coil3.decode.DataSource
import coil3.decode.ImageSource

data class SourceFetchResult(
    @JvmField val source: ImageSource,
    @JvmField val mimeType: String?,
    @JvmField val dataSource: DataSource
) : SourceFetchable
