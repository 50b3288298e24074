package unnamed;

/**
 * The traverse key shared by every FocusedBoundsObserverNode (focused-bounds observers).
 */
public final class FocusedBoundsKey {
    public static final FocusedBoundsKey INSTANCE = new FocusedBoundsKey();

    private FocusedBoundsKey() {
    }
}
