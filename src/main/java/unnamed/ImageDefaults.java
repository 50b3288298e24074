package unnamed;

/**
 * AppInitializer's image-loader defaults (not identified in the libraries). Its nested AppConfig is what
 * AppInitializer.java imports under that name, beside the app's subscription AppConfig. Bare: only the calls the
 * initializer makes, doing nothing beyond building the request from its factory.
 */
public final class ImageDefaults {
    private ImageDefaults() {
    }

    public static final class AppConfig {
        private AppConfig() {
        }

        public static void init() {
        }

        public static Builder imageRequest(ImageRequestFactory factory) {
            return new Builder(factory);
        }
    }

    public static final class Builder {
        private final ImageRequestFactory factory;

        Builder(ImageRequestFactory factory) {
            this.factory = factory;
        }

        public ImageRequestFactory build() {
            return factory;
        }
    }
}
