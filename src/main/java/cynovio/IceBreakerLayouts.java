package cynovio;

import de.bravivan.app.R;

/**
 * Raw layout resource ids; they must match the app's generated resources.
 */
public final class IceBreakerLayouts {
    public static int LAYOUT_A = 2131558429;

    public static int LAYOUT_B = 2131558464;

    public static int LAYOUT_C = 2131558473;

    public static int LAYOUT_D = 2131558474;

    public static int LAYOUT_E = 2131558492;

    public static int LAYOUT_F = 2131558493;

    /** The layout resource image_pair_item. */
    public static int imagePairItem = R.layout.image_pair_item;

    /** The layout resource activity_icebreaker. */
    public static int activity_icebreaker = R.layout.activity_icebreaker;

    /** The layout resource dialog_onboarding_fill_icebreaker. */
    public static int dialog_onboarding_fill_icebreaker = R.layout.dialog_onboarding_fill_icebreaker;

    /** The layout resource fragment_icebreaker. */
    public static int fragment_icebreaker = R.layout.fragment_icebreaker;

    /** The layout resource fragment_icebreaker_result. */
    public static int fragment_icebreaker_result = R.layout.fragment_icebreaker_result;

    /** The layout resource icebreaker_result. */
    public static int icebreaker_result = R.layout.icebreaker_result;

    /** The layout resource interstitial_icebreaker_result. */
    public static int interstitial_icebreaker_result = R.layout.interstitial_icebreaker_result;
}
