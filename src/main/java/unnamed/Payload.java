package unnamed;

/**
 * The payload an EmptyConfig carries from its ConfigBuilder.
 */
public interface Payload {
}
