package unnamed;

/** The image-request factory AppInitializer builds from (not identified in the libraries). */
public final class ImageRequestFactory {
    public static final ImageRequestFactory DEFAULTS = new ImageRequestFactory();

    private ImageRequestFactory() {
    }
}
