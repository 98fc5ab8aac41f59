package app.notification.strings;

/**
 * Mutable int IDs, listed by name. The values are distinct and increase with the suffix.
 */
public final class ArrayIds {
    public static int array1 = 2132082707;
    public static int array2 = 2132082709;
    public static int array3 = 2132082711;
    public static int array4 = 2132083435;
    public static int array5 = 2132083964;
    public static int array6 = 2132083965;
    public static int array7 = 2132083991;
    public static int array8 = 2132083996;
    public static int array9 = 2132083999;
}
