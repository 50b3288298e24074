/*
 * Mutable holder of public fields for a value, its producer, key, pending entry and status flags.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class StateHolder {
    public Object value;
    public MutableState scope;
    public Function2 producer;
    public SlotKey key;
    public boolean valid;
    public boolean dirty;
    public boolean used;
    public SlotPending pending;
}
