package app.notification.strings;

import de.bravivan.app.R;

/**
 * Mutable int IDs. Because the fields are not final, callers always read the current value.
 */
public final class IntegerIds {
    public static int integer1 = 2131296257;
    public static int integer2 = 2131296258;
    public static int integer3 = 2131296261;
    public static int integer4 = 2131296262;
    public static int integer5 = 2131296263;

    /** The font resource primary_regular. */
    public static int primaryRegular = R.font.primary_regular;

    /** The font resource primary_bold. */
    public static int primaryBold = R.font.primary_bold;

    /** The font resource primary_semi_bold. */
    public static int primarySemiBold = R.font.primary_semi_bold;

    /** The font resource secondary_bold. */
    public static int secondaryBold = R.font.secondary_bold;

    /** The font resource secondary_medium. */
    public static int secondaryMedium = R.font.secondary_medium;
}
