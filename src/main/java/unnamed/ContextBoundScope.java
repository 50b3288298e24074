package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds nothing to ContextScope and only fixes the coroutine context at construction.
 */
public final class ContextBoundScope extends ContextScope {
    public ContextBoundScope(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
