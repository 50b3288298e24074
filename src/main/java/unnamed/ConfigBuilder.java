package unnamed;

/**
 * Builds an EmptyConfig from its id, payload and extra.
 */
public final class ConfigBuilder {
    public long id;
    public Object payload;
    public Object extra;

    public ConfigBuilder(long id) {
        this.id = id;
    }

    public EmptyConfig build() {
        return new EmptyConfig(this);
    }
}
