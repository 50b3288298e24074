package unnamed;

import dalvik.system.DexClassLoader;

/** The class loader of one plugin jar (a DexClassLoader; parent first, so host classes win). */
public final class PluginClassLoader extends DexClassLoader {
    public PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
