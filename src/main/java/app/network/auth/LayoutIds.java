package app.network.auth;

import de.bravivan.app.R;

// Layout resource ids, named after their values.
public final class LayoutIds {

    /**
     * The name is the value in hex. Both ids sit next to each other, 2131558604 and 2131558605.
     */
    public static int layout_7f0d00cc = 2131558604;

    public static int layout_7f0d00cd = 2131558605;

    /** The layout resource email_input. */
    public static int emailInput = R.layout.email_input;

    /** The layout resource helper_text_input. */
    public static int helperTextInput = R.layout.helper_text_input;
}
