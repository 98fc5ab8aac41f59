// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package layout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class MatchProfileLayoutIds {
    /**
     * Private constructor: the class exists only for its static fields and is never instantiated.
     * Each field copies its R.layout id when the class is first initialised. Because the fields
     * are not final, Java callers read them from this class at run time instead of compiling the
     * value in, and any assignment to a field changes the layout that every later reader inflates.
     * Each field refers to R.layout by name, so renaming or removing a layout file breaks the
     * build here until the matching field is changed too.
     */
    private MatchProfileLayoutIds() {
    }

    /** The layout resource fragment_match_profile. */
    public static int fragment_match_profile = R.layout.fragment_match_profile;

    /** The layout resource fragment_match_profile_profile_question_bottom_sheet_dialog. */
    public static int fragment_match_profile_profile_question_bottom_sheet_dialog = R.layout.fragment_match_profile_profile_question_bottom_sheet_dialog;

    /** The layout resource listitem_matchprofile_entertainment_info_item_base. */
    public static int listitem_matchprofile_entertainment_info_item_base = R.layout.listitem_matchprofile_entertainment_info_item_base;

    /** The layout resource listitem_matchprofile_error. */
    public static int listitem_matchprofile_error = R.layout.listitem_matchprofile_error;

    /** The layout resource listitem_matchprofile_factfile_item_base. */
    public static int listitem_matchprofile_factfile_item_base = R.layout.listitem_matchprofile_factfile_item_base;

    /** The layout resource listitem_matchprofile_factfilebutton. */
    public static int listitem_matchprofile_factfilebutton = R.layout.listitem_matchprofile_factfilebutton;

    /** The layout resource listitem_matchprofile_factfileitem_location. */
    public static int listitem_matchprofile_factfileitem_location = R.layout.listitem_matchprofile_factfileitem_location;

    /** The layout resource listitem_matchprofile_info_item_base. */
    public static int listitem_matchprofile_info_item_base = R.layout.listitem_matchprofile_info_item_base;

    /** The layout resource listitem_matchprofile_lifestyle_chip_group. */
    public static int listitem_matchprofile_lifestyle_chip_group = R.layout.listitem_matchprofile_lifestyle_chip_group;

    /** The layout resource listitem_matchprofile_lifestyle_highlights. */
    public static int listitem_matchprofile_lifestyle_highlights = R.layout.listitem_matchprofile_lifestyle_highlights;

    /** The layout resource listitem_matchprofile_loading. */
    public static int listitem_matchprofile_loading = R.layout.listitem_matchprofile_loading;

    /** The layout resource listitem_matchprofile_matching. */
    public static int listitem_matchprofile_matching = R.layout.listitem_matchprofile_matching;

    /** The layout resource listitem_matchprofile_photodeck_teaser. */
    public static int listitem_matchprofile_photodeck_teaser = R.layout.listitem_matchprofile_photodeck_teaser;

    /** The layout resource listitem_matchprofile_profilephotodeck. */
    public static int listitem_matchprofile_profilephotodeck = R.layout.listitem_matchprofile_profilephotodeck;

    /** The layout resource listitem_matchprofile_profilequestiondeck. */
    public static int listitem_matchprofile_profilequestiondeck = R.layout.listitem_matchprofile_profilequestiondeck;

    /** The layout resource listitem_matchprofile_psap_hint. */
    public static int listitem_matchprofile_psap_hint = R.layout.listitem_matchprofile_psap_hint;

    /** The layout resource listitem_matchprofile_singleprofilephoto. */
    public static int listitem_matchprofile_singleprofilephoto = R.layout.listitem_matchprofile_singleprofilephoto;

    /** The layout resource listitem_matchprofile_singleprofilequestion. */
    public static int listitem_matchprofile_singleprofilequestion = R.layout.listitem_matchprofile_singleprofilequestion;

    /** The layout resource matchprofile_toolbar_picture. */
    public static int matchprofile_toolbar_picture = R.layout.matchprofile_toolbar_picture;

    /** The layout resource toolbar_matchprofile. */
    public static int toolbar_matchprofile = R.layout.toolbar_matchprofile;
}
