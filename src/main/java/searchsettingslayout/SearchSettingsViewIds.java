// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package searchsettingslayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class SearchSettingsViewIds {
    /**
     * Private constructor: only static ids live here. Each field copies the R.layout id the
     * binding classes inflate.
     */
    private SearchSettingsViewIds() {
    }

    /** The layout resource dialog_manage_regions. */
    public static int dialog_manage_regions = R.layout.dialog_manage_regions;

    /** The layout resource dialog_searchsettings_checkboxes. */
    public static int dialog_searchsettings_checkboxes = R.layout.dialog_searchsettings_checkboxes;

    /** The layout resource fragment_country_settings. */
    public static int fragment_country_settings = R.layout.fragment_country_settings;

    /** The layout resource listitem_searchsettings_checkboxes. */
    public static int listitem_searchsettings_checkboxes = R.layout.listitem_searchsettings_checkboxes;
}
