package q40;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class ErrorTranslationKeys {
    /**
     * The constructor is private because this static-only holder is never instantiated.
     */
    private ErrorTranslationKeys() {
    }

    /** The string resource generic_error. */
    public static int genericError = R.string.generic_error;
}
