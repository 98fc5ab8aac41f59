/*
 * Holds int string resource ids as static fields for lookup elsewhere. The lettered fields carry
 * fixed numbers, while the last two take their values from R.string when the class is initialized.
 */
package app.resources9;

import de.bravivan.app.R;

// Generated string resource ids.
public final class StringResources {

    public static int stringResIdA = 2132017885;
    public static int stringResIdB = 2132017886;
    public static int stringResIdC = 2132018107;
    public static int stringResIdD = 2132018334;
    public static int stringResIdE = 2132018335;
    public static int stringResIdF = 2132018336;
    public static int stringResIdG = 2132018337;

    /** The string resource error_unknown_message. */
    public static int errorUnknownMessage = R.string.error_unknown_message;

    /** The string resource error_notification_general. */
    public static int error_notification_general = R.string.error_notification_general;
}
