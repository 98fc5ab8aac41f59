package app.notification.strings;

/**
 * Holds int IDs as mutable statics, read at run time rather than inlined as constants.
 */
public final class LayoutIds {
    public static int layout1 = 2130903040;
    public static int layout2 = 2130903041;
    public static int layout3 = 2130903047;
}
