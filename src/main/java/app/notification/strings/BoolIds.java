package app.notification.strings;

/**
 * Two mutable int IDs. Nothing here stops them from being reassigned.
 */
public final class BoolIds {
    public static int bool1 = 2131951617;
    public static int bool2 = 2131951618;
}
