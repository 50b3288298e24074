package unnamed;

/**
 * The traverse key shared by every UnitResultTask (focused-bounds observers).
 */
public final class ResultToken {
    public static final ResultToken INSTANCE = new ResultToken();

    private ResultToken() {
    }
}
