package app.resources.ids;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of the string resource of the same name, and is not
 * final, like the other id holders.
 */
public final class StringIds {
    /**
     * Never instantiated. Because the fields are not final, they are not compile-time constants:
     * Java cannot use them as switch case labels or annotation values, and each read fetches the
     * field's current value instead of an inlined copy of the R id.
     */
    private StringIds() {
    }

    /** The string resource active_guidance_cancel. */
    public static int activeGuidanceCancel = R.string.active_guidance_cancel;

    /** The string resource active_guidance_confirm. */
    public static int activeGuidanceConfirm = R.string.active_guidance_confirm;

    /** The string resource active_guidance_message. */
    public static int activeGuidanceMessage = R.string.active_guidance_message;

    /** The string resource active_guidance_title. */
    public static int activeGuidanceTitle = R.string.active_guidance_title;

    /** The string resource completion_status_complete. */
    public static int completionStatusComplete = R.string.completion_status_complete;

    /** The string resource completion_status_high. */
    public static int completionStatusHigh = R.string.completion_status_high;

    /** The string resource completion_status_low. */
    public static int completionStatusLow = R.string.completion_status_low;

    /** The string resource completion_status_medium. */
    public static int completionStatusMedium = R.string.completion_status_medium;

    /** The string resource opt_in_dialog_title. */
    public static int optInDialogTitle = R.string.opt_in_dialog_title;

    /** The string resource passive_guidance_cancel. */
    public static int passiveGuidanceCancel = R.string.passive_guidance_cancel;

    /** The string resource passive_guidance_confirm. */
    public static int passiveGuidanceConfirm = R.string.passive_guidance_confirm;

    /** The string resource passive_guidance_message. */
    public static int passiveGuidanceMessage = R.string.passive_guidance_message;

    /** The string resource passive_guidance_title. */
    public static int passiveGuidanceTitle = R.string.passive_guidance_title;
}
