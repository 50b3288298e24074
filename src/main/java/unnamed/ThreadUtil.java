/*
 * Returns the id of the thread that calls currentThreadId, taken from Thread.getId.
 */
package unnamed;

public abstract class ThreadUtil {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
