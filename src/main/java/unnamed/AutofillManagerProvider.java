package unnamed;

import androidx.compose.ui.autofill.PlatformAutofillManager;

/**
 * Hands out the platform autofill manager that enter and exit events go to.
 */
public interface AutofillManagerProvider {
    PlatformAutofillManager getAutofillManager();
}
