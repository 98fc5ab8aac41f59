package res;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
    /**
     * This is a static-only holder. Field names are the camelCase of the resource, except
     * paywallActivity, which holds activity_paywall.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_icebreaker. */
    public static int activityIcebreaker = R.layout.activity_icebreaker;

    /** The layout resource fragment_dev_menu. */
    public static int fragmentDevMenu = R.layout.fragment_dev_menu;

    /** The layout resource activity_paywall (its binding is ActivityPaywallBinding). */
    public static int paywallActivity = R.layout.activity_paywall;

    /** The layout resource include_app_bar_top_level. */
    public static int includeAppBarTopLevel = R.layout.include_app_bar_top_level;
}
