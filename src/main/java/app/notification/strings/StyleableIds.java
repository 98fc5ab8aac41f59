package app.notification.strings;

/**
 * The arrays are public and mutable, so their elements can be changed in place. styleable2 has no
 * initializer and holds the int default.
 */
public final class StyleableIds {
    public static int[] styleable1 = {2130968705};
    public static int styleable2;
    public static int[] styleable3 = {2130969225, 2130969226, 2130969275, 2130969276};
    public static int[] styleable4 = {2130969887};
    public static int[] styleable5 = {2130969007, 2130969008, 2130969274, 2130969277};
}
