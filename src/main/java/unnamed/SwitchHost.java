package unnamed;

/**
 * The host a SwitchController's enabled handler is bound to.
 */
public interface SwitchHost {
}
