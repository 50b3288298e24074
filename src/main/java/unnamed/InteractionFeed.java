package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/**
 * The interactions a ripple shows (compose foundation's InteractionSource).
 */
public interface InteractionFeed extends InteractionSource {
}
