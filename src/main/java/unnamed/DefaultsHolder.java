package unnamed;

/** The defaults AppInitializer reads (not identified in the libraries; no members used). */
public final class DefaultsHolder {
}
