package questionnairetranslations;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * This is a static-only holder; subscriptionCancellationHelpUrl is a string resource id, not
     * the URL text.
     */
    private TranslationKeys() {
    }

    /** The string resource pause_dialog_message. */
    public static int pauseDialogMessage = R.string.pause_dialog_message;

    /** The string resource subscription_cancellation_help_url. */
    public static int subscriptionCancellationHelpUrl = R.string.subscription_cancellation_help_url;
}
