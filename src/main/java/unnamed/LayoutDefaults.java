/*
 * Holds shared UI defaults: a shape, several numeric size constants, text sizes built with
 * TextUnits, a text style, and content objects taken from AppSingletons. It also holds static
 * helpers that forward to Paddings to build padding, aspect-ratio and PaddingValues results. The
 * fields are set once at class initialization, and no helper keeps any state.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

public abstract class LayoutDefaults {

	public static final CornerBasedShape defaultShape = LayoutNodeSetters.shape;
	public static final int defaultLineCount = 5;
	public static final float defaultPaddingDp = 12.0f;
	public static final float defaultSpacingDp = 8.0f;
	public static final float defaultIconSizeDp = 24.0f;
	public static final float defaultBorderWidthDp = 1.0f;
	public static final float defaultGapDp = 8.0f;
	/**
	 * Text sizes are built with TextUnits.sp and stored as packed long values rather than as
	 * objects.
	 */
	public static final long defaultLabelSize = TextUnits.sp(14);
	public static final TextStyle defaultTextStyle = TextStyleSpec.STANDARD;
	public static final long defaultLargeTextSize = TextUnits.sp(20);
	public static final long defaultLetterSpacing = TextUnits.pack(0.1f, 4294967296L);

	// The layout modifiers the main screen reads from here (sizes in dp; see Paddings).
	public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
	public static final Object backIconContent = AppSingletons.backIconContent;
	public static final Object expandIconContent = AppSingletons.expandIconContent;
	public static final Object mainButtonContent = AppSingletons.mainButtonContent;
	public static final Object textButtonContent = AppSingletons.textButtonContent;
	public static final Object dialogIconContent = AppSingletons.dialogTitleContent;

	/**
	 * Each padding helper returns whatever Paddings builds from the given modifier; the arguments
	 * are passed through unchanged.
	 */
	public static Modifier paddingAll(Modifier modifier, float all) { return Paddings.padding(modifier, all); }

	public static Modifier paddingBoth(Modifier modifier, float horizontal, float vertical) { return Paddings.padding(modifier, horizontal, vertical); }

	/**
	 * The mask argument goes to Paddings as is; this class does not read it.
	 */
	public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) { return Paddings.horizontal(modifier, horizontal, vertical, mask); }

	public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) { return Paddings.sides(modifier, start, top, end, bottom); }

	public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) { return Paddings.sides(modifier, start, top, end, bottom, mask); }

	/**
	 * Returns the modifier that Paddings builds for the given ratio.
	 */
	public static Modifier aspectRatio(Modifier modifier, float ratio) { return Paddings.aspectRatio(modifier, ratio); }

	/**
	 * Returns PaddingValues rather than a Modifier, built from a horizontal amount and a mask that
	 * are forwarded to Paddings.values.
	 */
	public static PaddingValues insets(float horizontal, int mask) { return Paddings.values(horizontal, mask); }
}
