/*
 * Holds 13 integer IDs in public static, non-final fields. After stringIdA 2132017153 and a jump
 * to stringIdB 2132017158, the values step by exactly one up to stringIdM 2132017169.
 */
package app.resourceids3;

public final class StringIds {
    public static int stringIdA = 2132017153;
    public static int stringIdB = 2132017158;
    public static int stringIdC = 2132017159;
    public static int stringIdD = 2132017160;
    public static int stringIdE = 2132017161;
    public static int stringIdF = 2132017162;
    public static int stringIdG = 2132017163;
    public static int stringIdH = 2132017164;
    public static int stringIdI = 2132017165;
    public static int stringIdJ = 2132017166;
    public static int stringIdK = 2132017167;
    public static int stringIdL = 2132017168;
    public static int stringIdM = 2132017169;
}
