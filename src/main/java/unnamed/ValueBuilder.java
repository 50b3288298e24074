package unnamed;

/**
 * Builder of FeatureConfig: value is the list the config takes; the id and flag are kept as given.
 */
public final class ValueBuilder {
    public final int id;
    public final boolean flag;
    public Object value;

    public ValueBuilder(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
