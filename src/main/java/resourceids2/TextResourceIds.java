/*
 * Holds two text resource ids as int literals and one raw id read from R.
 */
package resourceids2;

import de.bravivan.app.R;

public final class TextResourceIds {
    public static int textIdFirst = 2131951624;
    public static int textIdSecond = 2131951648;

    /** The raw resource syrafen_success. */
    public static int syrafenSuccess = R.raw.syrafen_success;
}
