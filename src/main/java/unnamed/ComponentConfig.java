package unnamed;

/**
 * A component's configuration, as ComponentBundle holds it.
 */
public interface ComponentConfig {
}
