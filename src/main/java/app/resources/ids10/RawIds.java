/*
 * Exposes raw resource ints: rawId is a fixed literal and searchSettingsAnimation is read from
 * R.raw.search_settings_animation. Neither is final, so both can be reassigned.
 */
package app.resources.ids10;

import de.bravivan.app.R;

public final class RawIds {
    public static int rawId = 2131689482;

    /** The raw resource search_settings_animation. */
    public static int searchSettingsAnimation = R.raw.search_settings_animation;
}
