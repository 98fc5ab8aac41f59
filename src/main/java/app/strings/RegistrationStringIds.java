package app.strings;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class RegistrationStringIds {
    /**
     * Only static ids live here, so no instance is ever made.
     */
    private RegistrationStringIds() {
    }

    /** The string resource registration_slide_title_1. */
    public static int REGISTRATION_SLIDE_TITLE_1 = R.string.registration_slide_title_1;
}
