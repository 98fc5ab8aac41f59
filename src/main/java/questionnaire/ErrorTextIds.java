// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package questionnaire;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class ErrorTextIds {
    /**
     * The constructor is private because this holder of string resource ids is never instantiated.
     */
    private ErrorTextIds() {
    }

    /** The string resource error_message. */
    public static int errorMessage = R.string.error_message;
}
