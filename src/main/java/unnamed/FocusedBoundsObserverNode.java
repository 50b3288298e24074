package unnamed;

public final class FocusedBoundsObserverNode extends ModifierNode implements KeyedTraversableNode {
    public DispatchFunction handler;

	/**
	 * Always returns the shared FocusedBoundsKey instance, whatever the handler is.
	 */
	@Override
	public final Object getResult() {
		return FocusedBoundsKey.INSTANCE;
	}
}
