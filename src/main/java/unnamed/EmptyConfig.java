/*
 * Immutable settings object that copies id, payload and extra from a ConfigBuilder; DEFAULT is the
 * instance built from a builder constructed with 0.
 */
package unnamed;

public final class EmptyConfig {
    public static final EmptyConfig DEFAULT = new ConfigBuilder(0).build();
    public final long id;
    public final Payload payload;
    public final Object extra;

    public EmptyConfig(ConfigBuilder builder) {
        this.id = builder.id;
        payload = (Payload) builder.payload;
        extra = builder.extra;
    }
}
