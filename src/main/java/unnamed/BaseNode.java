package unnamed;

import androidx.compose.ui.autofill.AutofillManager;

/**
 * Base of the autofill managers these files write (compose ui's AutofillManager); commit and cancel
 * have nothing pending to hand on.
 */
public abstract class BaseNode extends AutofillManager {
    @Override
    public void commit() {
    }

    @Override
    public void cancel() {
    }
}
