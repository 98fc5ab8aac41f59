package strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TooltipStrings {
    /**
     * Private and never called, since only static ids live here. The field names keep the resource
     * names as they stand.
     */
    private TooltipStrings() {
    }

    /** The string resource onboarding_tooltip_action. */
    public static int onboarding_tooltip_action = R.string.onboarding_tooltip_action;

    /** The string resource realtime_photo_badge_text. */
    public static int realtime_photo_badge_text = R.string.realtime_photo_badge_text;

    /** The string resource realtime_photo_badge_title. */
    public static int realtime_photo_badge_title = R.string.realtime_photo_badge_title;
}
