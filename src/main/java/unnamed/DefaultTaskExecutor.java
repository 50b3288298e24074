package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Arch core's default task executor: disk work goes to the holder's pool, main-thread
 * work to a handler on the main looper. It also holds the MoreHoriz icon cache (a).
 */
public abstract class DefaultTaskExecutor extends TaskExecutor {
    public static ImageVector moreHoriz;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        ((ThreadPoolHolder) this).executor.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
