/*
 * Forwards stop to the handle's service. refresh runs only while the handle's ownerRef still
 * returns a non-null referent.
 */
package unnamed;

public final class ServiceRefCallback implements ServiceCallback {
    public final ServiceHandle handle;

    public ServiceRefCallback(ServiceHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void stop() {
        this.handle.service.stop();
    }

    @Override
    public final void notifyIfAlive() {
        ServiceHandle handle = this.handle;
        // When ownerRef.get() returns null, the notification is dropped without calling refresh.
        if (handle.ownerRef.get() != null) {
            handle.service.refresh();
        }
    }
}
