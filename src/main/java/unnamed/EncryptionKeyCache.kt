package unnamed

import android.net.Uri
import android.util.LruCache

/** HLS full-segment encryption keys by key URI, the least recently used dropped past maxSize. */
class EncryptionKeyCache(maxSize: Int) {
    @JvmField val cache = LruCache<Uri, ByteArray>(maxSize)
}
