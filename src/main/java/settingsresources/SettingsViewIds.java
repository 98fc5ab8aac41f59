package settingsresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class SettingsViewIds {
    /**
     * Never instantiated. PROFILE_SETTINGS_LAYOUT holds the same layout id as
     * settingslayout.SettingsViewIds.activity_profile_settings, under another name.
     */
    private SettingsViewIds() {
    }

    /** The layout resource my_gender_settings_activity. */
    public static int MY_GENDER_SETTINGS_ACTIVITY = R.layout.my_gender_settings_activity;

    /** The layout resource activity_profile_settings. */
    public static int PROFILE_SETTINGS_LAYOUT = R.layout.activity_profile_settings;

    /** The layout resource search_gender_settings_activity. */
    public static int SEARCH_GENDER_SETTINGS_ACTIVITY = R.layout.search_gender_settings_activity;
}
