/*
 * Holds a fixed pool of four threads from DiskIoThreadFactory, created with each instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends DefaultTaskExecutor {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DiskIoThreadFactory());
    public Object bufferOwner;


}
