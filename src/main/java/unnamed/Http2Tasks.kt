@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

/**
 * OkHttp 5's Http2Connection.ReaderRunnable task bodies (SwitchLambda cases 21 and 22), on OkHttp
 * 4.12's connection: a new peer stream goes to the listener; so do the peer's settings once applied.
 */
object Http2Tasks {
    @JvmStatic fun onStream(connection: Http2Connection, stream: Http2Stream) = connection.listener.onStream(stream)
    @JvmStatic fun onSettings(connection: Http2Connection, settings: Ref.ObjectRef<*>) =
        connection.listener.onSettings(connection, settings.element as Settings)
}
