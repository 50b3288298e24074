package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Base of the modifier nodes these files write (compose ui's Modifier.Node).
 */
public abstract class ModifierNode extends Modifier.Node {
}
