package app.resources12;

import de.bravivan.app.R;

/**
 * View resource ids.
 */
public final class ViewIds {

    /**
     * The values must match ids in the resource table. The first three and the last four are
     * consecutive.
     */
    public static int viewId01 = 2131361966;
    public static int viewId02 = 2131361967;
    public static int viewId03 = 2131361968;
    public static int viewId04 = 2131361987;
    public static int viewId05 = 2131361988;
    public static int viewId06 = 2131361989;
    public static int viewId07 = 2131361990;

    /** The id resource as4_fragment. */
    public static int as4Fragment = R.id.as4_fragment;

    /** The id resource as5_fragment. */
    public static int as5Fragment = R.id.as5_fragment;

    /** The id resource as6_fragment. */
    public static int as6Fragment = R.id.as6_fragment;

    /** The id resource as7_fragment. */
    public static int as7Fragment = R.id.as7_fragment;

    /** The id resource notification_settings_fragment. */
    public static int notificationSettingsFragment = R.id.notification_settings_fragment;

    /** The id resource settings_more_fragment. */
    public static int settingsMoreFragment = R.id.settings_more_fragment;

    /** The id resource membership_fragment. */
    public static int membershipFragment = R.id.membership_fragment;

    /** The id resource profile_settings_graph. */
    public static int profileSettingsGraph = R.id.profile_settings_graph;
}
