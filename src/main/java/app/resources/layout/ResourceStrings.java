/*
 * Exposes seventeen string resource ids from the imported de.bravivan.app.R as public static int
 * fields. Thirteen carry Greek-letter names, and the four documented ones are named after their
 * resource. All values are copied from R when the class is initialized.
 */
package app.resources.layout;

import de.bravivan.app.R;

public final class ResourceStrings {
	/**
	 * The Greek letters follow the alphabet in field order, and the resource names run
	 * alphabetically as well. The letter alone does not identify the text, so read the R.string
	 * name on the right before using a field.
	 */
	public static int stringAlpha = R.string.appbar_scrolling_view_behavior;
	public static int stringBeta = R.string.bottom_sheet_behavior;
	public static int stringGamma = R.string.character_counter_content_description;
	public static int stringDelta = R.string.character_counter_overflowed_content_description;
	public static int stringEpsilon = R.string.character_counter_pattern;
	public static int stringZeta = R.string.clear_text_end_icon_content_description;
	public static int stringEta = R.string.error_a11y_label;
	public static int stringTheta = R.string.error_a11y_trailing_icon;
	public static int stringIota = R.string.error_icon_content_description;
	public static int stringKappa = R.string.exposed_dropdown_menu_content_description;
	public static int stringLambda = R.string.fallback_menu_item_copy_link;
	public static int stringMu = R.string.fallback_menu_item_open_in_browser;
	public static int stringNu = R.string.fallback_menu_item_share_link;

	/** The string resource like. */
	public static int like = R.string.like;

	/** The string resource skip. */
	public static int skip = R.string.skip;

	/** The string resource syra_fen_received_message. */
	public static int syraFenReceivedMessage = R.string.syra_fen_received_message;

	/** The string resource user_became_premium_message. */
	public static int userBecamePremiumMessage = R.string.user_became_premium_message;
}
