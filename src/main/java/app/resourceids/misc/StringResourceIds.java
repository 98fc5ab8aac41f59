package app.resourceids.misc;

public final class StringResourceIds {
    /**
     * String resource ids. Only stringThree to stringSix are consecutive.
     */
    public static int stringOne = 0x7f14031f;
    public static int stringTwo = 0x7f1403f9;
    public static int stringThree = 0x7f140499;
    public static int stringFour = 0x7f14049a;
    public static int stringFive = 0x7f14049b;
    public static int stringSix = 0x7f14049c;
}
