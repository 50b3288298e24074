package unnamed;

public final class UnitResultTask extends ModifierNode implements ResultProvider {
    public DispatchFunction handler;

	/**
	 * Always returns the shared ResultToken instance, whatever the handler is.
	 */
	@Override
	public final Object getResult() {
		return ResultToken.INSTANCE;
	}
}
