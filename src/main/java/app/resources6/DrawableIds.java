/*
 * Holds eighteen drawable resource ids as consecutive int values, each one greater than the last.
 */
package app.resources6;

public final class DrawableIds {
    /**
     * The fields are public static but not final, so they are not compile-time constants: any code
     * can reassign them, and they cannot serve as switch case labels.
     */
    public static int drawableA = 2131231440;
    public static int drawableB = 2131231441;
    public static int drawableC = 2131231442;
    public static int drawableD = 2131231443;
    public static int drawableE = 2131231444;
    public static int drawableF = 2131231445;
    public static int drawableG = 2131231446;
    public static int drawableH = 2131231447;
    public static int drawableI = 2131231448;
    public static int drawableJ = 2131231449;
    public static int drawableK = 2131231450;
    public static int drawableL = 2131231451;
    public static int drawableM = 2131231452;
    public static int drawableN = 2131231453;
    public static int drawableO = 2131231454;
    public static int drawableP = 2131231455;
    public static int drawableQ = 2131231456;
    public static int drawableR = 2131231457;
}
