package app.notification.strings;

/**
 * Mutable int IDs. Because the fields are not final, callers always read the current value.
 */
public final class IntegerIds {
    public static int integer1 = 2131296257;
    public static int integer2 = 2131296258;
    public static int integer3 = 2131296261;
    public static int integer4 = 2131296262;
    public static int integer5 = 2131296263;
}
