package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import cc.cinema.android.MainActivity

/** The picked local file (kind 20) plays as a one-line list, as a live channel does. */
class ResultCallback(val kind: Int, val activity: MainActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        activity.getViewModel().playLocalUrl(ChannelInfo(uri.lastPathSegment ?: "本地文件", listOf(uri.toString()), "本地文件", emptyMap()), 0)
    }
}
