package app.notification.strings;

/**
 * Fields are public, static and not final, so any code can reassign them at run time. Readers get
 * whatever value is current.
 */
public final class AttrIds {
    public static int attr1 = 2130772026;
    public static int attr2 = 2130772028;
}
