/*
 * Holds 17 integer IDs in mutable public static fields, ascending from rawIdA 2131558400 to rawIdQ
 * 2131558603.
 */
package app.resourceids3;

public final class RawIds {
    public static int rawIdA = 2131558400;
    public static int rawIdB = 2131558402;
    public static int rawIdC = 2131558403;
    public static int rawIdD = 2131558405;
    public static int rawIdE = 2131558411;
    public static int rawIdF = 2131558412;
    public static int rawIdG = 2131558413;
    public static int rawIdH = 2131558414;
    public static int rawIdI = 2131558415;
    public static int rawIdJ = 2131558416;
    public static int rawIdK = 2131558417;
    public static int rawIdL = 2131558418;
    public static int rawIdM = 2131558419;
    public static int rawIdN = 2131558421;
    public static int rawIdO = 2131558422;
    public static int rawIdP = 2131558423;
    /**
     * rawIdQ breaks the near-consecutive run: it is 180 above rawIdP's 2131558423, so the values
     * do not form a contiguous range.
     */
    public static int rawIdQ = 2131558603;
}
