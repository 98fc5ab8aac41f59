package layouts;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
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
}
