package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds nothing to xy0 and only fixes the coroutine context at construction.
 */
public final class ContextBoundScope extends xy0 {
    public ContextBoundScope(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
