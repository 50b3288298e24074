package unnamed;

/** Holder of the current defaults AppInitializer reads (not identified in the libraries). */
public final class Defaults {
    public static final DefaultsHolder current = new DefaultsHolder();

    private Defaults() {
    }
}
