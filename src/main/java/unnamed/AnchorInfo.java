/*
 * Immutable value that pins one end of a text selection: a resolved text direction, a character
 * offset and the id of the selectable that holds it. Two instances are equal only when all three
 * fields match.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final long selectableId;
    public final int offset;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // Checks direction first, by reference, since enum constants are singletons; offset and id
        // are then compared as plain numbers.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        return this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        int directionHash = this.direction.hashCode();
        // Mixes the direction hash and the offset through DataClassHelper.hashStep with factor 31,
        // then adds the id's hash, so instances that are equal under equals always hash alike.
        return Long.hashCode(this.selectableId) + DataClassHelper.hashStep(this.offset, directionHash * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
