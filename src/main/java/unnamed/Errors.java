package unnamed;

/**
 * Fails with an IllegalStateException carrying the message; callers may also throw the declared
 * result.
 */
public final class Errors {
    private Errors() {
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
