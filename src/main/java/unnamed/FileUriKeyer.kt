/*
 * Coil keyer for local files: other schemes, pathless URIs, android_asset files and requests
 * without the addLastModified extra get null; otherwise the key is the URI text, a dash and the
 * file's modified time in milliseconds.
 */
package unnamed

import coil3.Uri
import coil3.filePath
import coil3.getExtra
import coil3.pathSegments
import okio.Path.Companion.toPath

class FileUriKeyer : coil3.key.Keyer<Uri> {
    override fun key(data: Uri, options: coil3.request.Options): String? {
        val scheme = data.scheme
        val isFileUri = scheme == null || scheme == "file"
        if (!isFileUri || data.path == null) return null
        if (data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") {
            return null
        }
        if (!options.getExtra(ExtraKeys.addLastModified)) return null
        val path = data.filePath ?: return null
        val lastModifiedAtMillis = options.fileSystem.metadata(path = path.toPath()).lastModifiedAtMillis
        return "$data-$lastModifiedAtMillis"
    }
}
