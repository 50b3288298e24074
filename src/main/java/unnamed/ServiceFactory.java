/*
 * Lazy service constructor bound to the application, where kind chooses what invoke builds. Kind 0
 * builds the database provider and kind 1 a plugin service binder for SpiderService. Kind 2 builds
 * a catalog repository that reuses the binder held in app.httpClient. Any other kind builds a
 * LicenseManager with fixed server settings.
 */
package unnamed;

import cc.cinema.android.CinemaApplication;
import cc.cinema.runtime.SpiderService;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public final CinemaApplication app;

    public ServiceFactory(CinemaApplication app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        CinemaApplication app = this.app;
        switch (this.kind) {
            case 0:
                int noId = CinemaApplication.NO_ID;
                return new CinemaDatabaseProvider(app);
            case 1:
                int noId2 = CinemaApplication.NO_ID;
                // requireNonNull throws NullPointerException at once if the application context is
                // not available.
                return new PluginServiceBinder(Objects.requireNonNull(app.getApplicationContext()), SpiderService.class);
            case 2:
                // The cast requires httpClient's value to be a PluginServiceBinder; anything else
                // throws ClassCastException here.
                return new CatalogRepository(app, (PluginServiceBinder) app.httpClient.getValue());
            default:
                int noId3 = CinemaApplication.NO_ID;
                ServerConfig serverConfig = new ServerConfig("http://203.0.113.10:8047", "key_YOUR_API_KEY", "MFkwEwLMSsMMuv8TOTQMKuCDol3SLIxYQyICeR8bL/xq3aygg3U9nYeP6e6K3Pcdamz4hr+ag+KMUFI0FCwFpp3nXe3FWkd+8rvgt9XSwd8FXRAFkEu6opwHAK==");
                return new LicenseManager(app, serverConfig);
        }
    }
}
