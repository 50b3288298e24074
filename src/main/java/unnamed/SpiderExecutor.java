package unnamed;

import android.os.Binder;

import cc.cinema.runtime.SpiderService;

/** The plugin service's binder as SpiderCallTask sees it: the owner of the service's caches. */
public abstract class SpiderExecutor extends Binder {
    public final SpiderService service;

    public SpiderExecutor(SpiderService service) {
        this.service = service;
    }
}
