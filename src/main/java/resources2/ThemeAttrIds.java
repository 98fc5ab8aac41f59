/*
 * Lists ten attribute ids as static int fields, each named after the value it holds; all ten are
 * among the seventeen entries of Styleable.attrSet12.
 */
package resources2;

public final class ThemeAttrIds {

    public static int attr2130968773 = 2130968773;

    public static int attr2130968989 = 2130968989;

    public static int attr2130969029 = 2130969029;

    public static int attr2130969034 = 2130969034;

    public static int attr2130969622 = 2130969622;

    public static int attr2130969629 = 2130969629;

    public static int attr2130969630 = 2130969630;

    public static int attr2130969681 = 2130969681;

    public static int attr2130969796 = 2130969796;

    public static int attr2130969797 = 2130969797;
}
