package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Whether a node's semantics take part in autofill: it names a content type or fills in text.
 */
public final class AutofillChecks {
    private AutofillChecks() {
    }

    public static boolean hasAutofill(SemanticsConfiguration config) {
        return config.contains(SemanticsProperties.INSTANCE.getContentType()) || config.contains(SemanticsActions.INSTANCE.getOnAutofillText());
    }
}
