/*
 * Composable content lambda that renders one line of text for a ChannelInfo. Kind 0 shows the name
 * in the theme's titleMedium style, and any other kind shows the description in bodyMedium. Each
 * branch either emits its text or skips its group, depending on the change flags the composer
 * passes in.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {

    public final int kind;
    public final ChannelInfo item;

    public IconContent(ChannelInfo item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composerScope = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The first argument is true unless the low two bits of the flags equal 2;
                // shouldExecute combines it with the lowest bit to decide between emitting the
                // text and skipping the group.
                if (composerScope.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    TextViews.text(item.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope.consume(TypeLocals.typography)).getTitleMedium(), composerScope, 0, 0, 131070);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so the description branch is also the catch-all.
            default:
                Composer composerScope2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                if (composerScope2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    TextViews.text(item.getDescription(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerScope2.consume(TypeLocals.typography)).getBodyMedium(), composerScope2, 0, 0, 131070);
                } else {
                    composerScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
