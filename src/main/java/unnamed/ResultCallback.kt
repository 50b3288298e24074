package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import cc.cinema.android.MainActivity

/** The picked local file (kind 20) plays fullscreen as a one-line list. */
class ResultCallback(val kind: Int, val activity: MainActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        val viewModel = activity.getViewModel()
        viewModel.playLocalUrl(LinePlayList(uri.lastPathSegment ?: "本地文件", listOf(uri.toString()), "本地文件", emptyMap()), 0)
        viewModel.setBusy(true)
    }
}
