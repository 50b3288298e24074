package unnamed;

/**
 * A component's ui, as ComponentBundle holds it.
 */
public interface ComponentUi {
}
