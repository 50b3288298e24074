/*
 * Thread factory that names each thread it creates with a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk pool's threads arch_disk_io_0, arch_disk_io_1, ...
 */
public final class DiskIoThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement gives each concurrent call a distinct number, starting at 0.
        thread.setName("arch_disk_io_" + count.getAndIncrement());
        return thread;
    }
}
