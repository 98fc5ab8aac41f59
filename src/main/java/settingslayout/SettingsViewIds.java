// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package settingslayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class SettingsViewIds {
    /**
     * Never instantiated. The fields are not final, so Java reads them at run time instead of
     * inlining them as constants.
     */
    private SettingsViewIds() {
    }

    /** The layout resource activity_profile_settings. */
    public static int activity_profile_settings = R.layout.activity_profile_settings;

    /** The layout resource fragment_profile_settings_essex. */
    public static int fragment_profile_settings_essex = R.layout.fragment_profile_settings_essex;

    /** The layout resource listitem_selectable_searchgender. */
    public static int listitem_selectable_searchgender = R.layout.listitem_selectable_searchgender;
}
