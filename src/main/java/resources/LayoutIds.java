// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package resources;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIds {
    /**
     * The private constructor blocks instantiation. Unlike most holders, the field names keep the
     * snake_case resource names exactly, so renaming a layout file means renaming its field here
     * as well. The fields are not final, so they are no compile-time constants. Each is read from
     * R when this class initializes, not inlined into callers.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_personality_analysis. */
    public static int activity_personality_analysis = R.layout.activity_personality_analysis;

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
