/*
 * Exposes string resource ids as public, non-final static ints. Four are set to literal values in
 * the static block and a fifth is set at its declaration, so any code may overwrite them after the
 * class loads.
 */
package app.resources16;

import de.bravivan.app.R;

public final class ResourceIds {
    public static int firstStringId;

    public static int secondStringId;

    public static int thirdStringId;

    public static int fourthStringId;

    static {
        firstStringId = 2132017560;
        secondStringId = 2132018039;
        thirdStringId = 2132018349;
        fourthStringId = 2132018350;
    }

    /** The string resource purchase_needs_acknowledgement_text. */
    public static int purchaseNeedsAcknowledgementText = R.string.purchase_needs_acknowledgement_text;
}
