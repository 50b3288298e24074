package unnamed;

/**
 * The semantics owner an autofill tracker is registered with.
 */
public interface AutofillRegistry {
}
