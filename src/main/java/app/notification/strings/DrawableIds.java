package app.notification.strings;

import de.bravivan.app.R;

/**
 * Fields are sorted by name as text, not by number, so drawable10 to drawable15 come before
 * drawable2. Keep that order when adding entries.
 */
public final class DrawableIds {
    public static int drawable1 = 2131099679;
    public static int drawable10 = 2131100543;
    public static int drawable11 = 2131100544;
    public static int drawable12 = 2131100547;
    public static int drawable13 = 2131100548;
    public static int drawable14 = 2131100560;
    public static int drawable15 = 2131100581;
    public static int drawable2 = 2131099700;
    public static int drawable3 = 2131100244;
    public static int drawable4 = 2131100249;
    public static int drawable5 = 2131100250;
    public static int drawable6 = 2131100251;
    public static int drawable7 = 2131100252;
    public static int drawable8 = 2131100253;
    public static int drawable9 = 2131100473;

    /** The color resource navigationBarBackground (the photo upload colours the system bars with it). */
    public static int NAVIGATION_BAR_BACKGROUND = R.color.navigationBarBackground;

    /** The color resource statusBarBackground (the photo upload colours the system bars with it). */
    public static int STATUS_BAR_BACKGROUND = R.color.statusBarBackground;

    /** The color resource accent_color. */
    public static int accentColor = R.color.accent_color;

    /** The color resource background. */
    public static int background = R.color.background;

    /** The color resource chart_border_color. */
    public static int chartBorderColor = R.color.chart_border_color;

    /** The color resource chart_center_color. */
    public static int chartCenterColor = R.color.chart_center_color;

    /** The color resource chart_ring_color. */
    public static int chartRingColor = R.color.chart_ring_color;

    /** The color resource color_surface. */
    public static int colorSurface = R.color.color_surface;

    /** The color resource communication_style. */
    public static int communicationStyle = R.color.communication_style;

    /** The color resource content_title. */
    public static int contentTitle = R.color.content_title;

    /** The color resource default_category. */
    public static int defaultCategory = R.color.default_category;

    /** The color resource dialog_title. */
    public static int dialogTitle = R.color.dialog_title;

    /** The color resource everyday_behaviour. */
    public static int everydayBehaviour = R.color.everyday_behaviour;

    /** The drawable resource marketing_push_small_icon. */
    public static int marketingPushSmallIcon = R.drawable.marketing_push_small_icon;

    /** The color resource navigationBarBackground. */
    public static int navigationBarBackground = R.color.navigationBarBackground;

    /** The color resource neutral_color. */
    public static int neutralColor = R.color.neutral_color;

    /** The color resource personality_structure. */
    public static int personalityStructure = R.color.personality_structure;

    /** The color resource statusBarBackground. */
    public static int statusBarBackground = R.color.statusBarBackground;

    /** The color resource status_bar_color. */
    public static int statusBarColor = R.color.status_bar_color;

    /** The color resource system_bar_background. */
    public static int systemBarBackground = R.color.system_bar_background;

    /** The color resource tendency_of_personality. */
    public static int tendencyOfPersonality = R.color.tendency_of_personality;
}
