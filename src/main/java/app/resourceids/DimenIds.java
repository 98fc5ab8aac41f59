package app.resourceids;

import de.bravivan.app.R;

/**
 * Android dimension resource ids. The ids jump from 0x7f070236 to 0x7f070239, so the values are
 * not contiguous.
 */
public final class DimenIds {
    public static int dimenOne = 0x7f070232;
    public static int dimenTwo = 0x7f070233;
    public static int dimenThree = 0x7f070234;
    public static int dimenFour = 0x7f070235;
    public static int dimenFive = 0x7f070236;
    public static int dimenSix = 0x7f070239;
    public static int dimenSeven = 0x7f07023a;
    public static int dimenEight = 0x7f07023b;
    public static int dimenNine = 0x7f07023c;
    public static int dimenTen = 0x7f07023d;

    /** The dimen resource content_horizontal_padding. */
    public static int contentHorizontalPadding = R.dimen.content_horizontal_padding;

    /** The dimen resource corner_radius. */
    public static int cornerRadius = R.dimen.corner_radius;

    /** The dimen resource details_list_corner_radius. */
    public static int detailsListCornerRadius = R.dimen.details_list_corner_radius;

    /** The dimen resource error_card_height_offset. */
    public static int errorCardHeightOffset = R.dimen.error_card_height_offset;

    /** The dimen resource error_card_horizontal_padding. */
    public static int errorCardHorizontalPadding = R.dimen.error_card_horizontal_padding;

    /** The dimen resource header_top_padding. */
    public static int headerTopPadding = R.dimen.header_top_padding;

    /** The dimen resource one_spacing. */
    public static int one_spacing = R.dimen.one_spacing;
}
