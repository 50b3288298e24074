package unnamed;

import androidx.compose.ui.focus.FocusListener;

/**
 * Told when focus moves from one focus target to another (compose ui's FocusListener).
 */
public interface FocusChangeListener extends FocusListener {
}
