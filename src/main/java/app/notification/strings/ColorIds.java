package app.notification.strings;

import de.bravivan.app.R;

/**
 * Mutable int IDs. A reassignment is seen by every later reader.
 */
public final class ColorIds {
    public static int color1 = 2131165345;
    public static int color2 = 2131166040;
    public static int color3 = 2131166047;
    public static int color4 = 2131166062;

    /** The color resource info_text. */
    public static int infoText = R.color.info_text;

    /** The color resource label_incoming. */
    public static int labelIncoming = R.color.label_incoming;

    /** The color resource label_outgoing. */
    public static int labelOutgoing = R.color.label_outgoing;

    /** The color resource text_incoming. */
    public static int textIncoming = R.color.text_incoming;

    /** The color resource text_outgoing. */
    public static int textOutgoing = R.color.text_outgoing;
}
