package app.resources.ids10;

import de.bravivan.app.R;

/**
 * Generated drawable ids; each must exist in the compiled resource table.
 */
public final class DrawableIds {
    public static int drawableA = 2131230989;
    public static int drawableB = 2131231022;
    public static int drawableC = 2131231053;
    public static int drawableD = 2131231054;
    public static int drawableE = 2131231337;
    public static int drawableF = 2131231366;
    public static int drawableG = 2131231423;
    public static int drawableH = 2131231561;

    /** The drawable resource upgrade_subscription_icon. */
    public static int UPGRADE_SUBSCRIPTION_ICON = R.drawable.upgrade_subscription_icon;

    /** The drawable resource arrow_next. */
    public static int arrowNext = R.drawable.arrow_next;

    /** The drawable resource arrow_previous. */
    public static int arrowPrevious = R.drawable.arrow_previous;

    /** The drawable resource quote_closing. */
    public static int quoteClosing = R.drawable.quote_closing;

    /** The drawable resource quote_opening. */
    public static int quoteOpening = R.drawable.quote_opening;
}
