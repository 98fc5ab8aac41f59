package layouts;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
    /**
     * Static holder only; the private constructor prevents instances. Field names follow the
     * resource names as they stand, some in lower case and some in upper case, so callers refer to
     * each field by exactly that spelling. Renaming a field therefore breaks those callers even
     * though the resource and its id stay the same.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_personality_analysis. */
    public static int activity_personality_analysis = R.layout.activity_personality_analysis;

    /** The layout resource fragment_tabbed_lists. */
    public static int fragment_tabbed_lists = R.layout.fragment_tabbed_lists;

    /** The layout resource dialog_guidance. */
    public static int DIALOG_GUIDANCE = R.layout.dialog_guidance;

    /** The layout resource dialog_guidance_with_light_cancel_btn. */
    public static int DIALOG_GUIDANCE_WITH_LIGHT_CANCEL_BTN = R.layout.dialog_guidance_with_light_cancel_btn;

    /** The layout resource include_onboarding_content. */
    public static int INCLUDE_ONBOARDING_CONTENT = R.layout.include_onboarding_content;

    /** The layout resource include_onboarding_header_icon. */
    public static int INCLUDE_ONBOARDING_HEADER_ICON = R.layout.include_onboarding_header_icon;

    /** The layout resource listitem_load_more. */
    public static int LISTITEM_LOAD_MORE = R.layout.listitem_load_more;

    /** The layout resource card_personality_groups. */
    public static int card_personality_groups = R.layout.card_personality_groups;

    /** The layout resource fragment_my_personality_analysis. */
    public static int fragment_my_personality_analysis = R.layout.fragment_my_personality_analysis;

    /** The layout resource fragment_personality_analysis. */
    public static int fragment_personality_analysis = R.layout.fragment_personality_analysis;

    /** The layout resource fragment_personality_analysis_partner_matching. */
    public static int fragment_personality_analysis_partner_matching = R.layout.fragment_personality_analysis_partner_matching;

    /** The layout resource list_item_scala. */
    public static int list_item_scala = R.layout.list_item_scala;

    /** The layout resource list_personality_analysis. */
    public static int list_personality_analysis = R.layout.list_personality_analysis;

    /** The layout resource personal_scale_view. */
    public static int personal_scale_view = R.layout.personal_scale_view;

    /** The layout resource personality_trait_group. */
    public static int personality_trait_group = R.layout.personality_trait_group;

    /** The layout resource personality_trait_group_header. */
    public static int personality_trait_group_header = R.layout.personality_trait_group_header;

    /** The layout resource personality_trait_group_text_content. */
    public static int personality_trait_group_text_content = R.layout.personality_trait_group_text_content;

    /** The layout resource scala. */
    public static int scala = R.layout.scala;

    /** The layout resource scale_view. */
    public static int scale_view = R.layout.scale_view;
}
