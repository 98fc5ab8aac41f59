package resourceids2;

/**
 * Build-assigned string resource ids; A through J and M through Q are consecutive, but code must
 * not rely on that ordering.
 */
public final class StringResourceIds {
    public static int stringIdA = 2132017574;
    public static int stringIdB = 2132017575;
    public static int stringIdC = 2132017576;
    public static int stringIdD = 2132017577;
    public static int stringIdE = 2132017578;
    public static int stringIdF = 2132017579;
    public static int stringIdG = 2132017580;
    public static int stringIdH = 2132017581;
    public static int stringIdI = 2132017582;
    public static int stringIdJ = 2132017583;
    public static int stringIdK = 2132017951;
    public static int stringIdL = 2132018349;
    public static int stringIdM = 2132018425;
    public static int stringIdN = 2132018426;
    public static int stringIdO = 2132018427;
    public static int stringIdP = 2132018428;
    public static int stringIdQ = 2132018429;
}
