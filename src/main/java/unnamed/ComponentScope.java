package unnamed;

/**
 * A component's scope, as ComponentBundle holds it.
 */
public interface ComponentScope {
}
