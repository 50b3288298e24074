/*
 * Static holder whose class initializer creates a shared SizedCache of size 16 and a one-worker
 * thread pool.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {

   public static final Object NULL_VALUE = null;

   public static final SizedCache cache = new SizedCache(16);

   static{
      WorkerThreadFactory factory = new WorkerThreadFactory();
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // With core size 0, a maximum of 1 and an unbounded deque, at most one worker runs, and an
      // idle worker stops after 10 seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, unit, queue, factory);
      executor.allowCoreThreadTimeOut(true);

      new PendingReplyMap();

   }
}
