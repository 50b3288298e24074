package unnamed;

/**
 * Type of a StateHolder slot; nothing reads a member of it.
 */
public interface SlotPending {
}
