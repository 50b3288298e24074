package unnamed;

/**
 * Shared layout defaults. Sizes are in dp, and text sizes are longs packed by TextUnits.
 */
public abstract class LayoutDefaults {

	public static final CornerShape defaultShape = CatalogParser.shape;
	public static final int defaultLineCount = 5;
	public static final float defaultPaddingDp = 12.0f;
	public static final float defaultSpacingDp = 8.0f;
	public static final float defaultIconSizeDp = 24.0f;
	public static final float defaultBorderWidthDp = 1.0f;
	public static final float defaultGapDp = 8.0f;
	public static final long defaultLabelSize = TextUnits.sp(14);
	public static final TextStyleSpec defaultTextStyle = TextStyleSpec.STANDARD;
	public static final long defaultLargeTextSize = TextUnits.sp(20);
	public static final long defaultLetterSpacing = TextUnits.pack(0.1f, 4294967296L);
}
