/*
 * Class loading runs one-time setup in order: config init, Defaults initialization, then a default
 * image request.
 */
package unnamed;

import unnamed.ImageDefaults.AppConfig;

public final class AppInitializer {
    static {
        AppConfig.init();
        // 读取该字段会触发 Defaults 的类初始化
        DefaultsHolder defaults = Defaults.current;
        AppConfig.imageRequest(ImageRequestFactory.DEFAULTS).build();
    }
}
