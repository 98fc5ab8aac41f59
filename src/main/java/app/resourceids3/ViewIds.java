/*
 * Holds 32 integer IDs as public static fields that are not final, so they can be reassigned at
 * run time and cannot be used as switch case labels. The values ascend from viewIdA 2131361846 to
 * viewIdAltF 2131362806 with irregular gaps, so none can be computed from another.
 */
package app.resourceids3;

public final class ViewIds {
    public static int viewIdA = 2131361846;
    public static int viewIdB = 2131361847;
    public static int viewIdC = 2131361848;
    public static int viewIdD = 2131361851;
    public static int viewIdE = 2131361852;
    public static int viewIdF = 2131361860;
    public static int viewIdG = 2131361934;
    public static int viewIdH = 2131361937;
    public static int viewIdI = 2131361938;
    public static int viewIdJ = 2131362002;
    public static int viewIdK = 2131362049;
    public static int viewIdL = 2131362112;
    public static int viewIdM = 2131362113;
    public static int viewIdN = 2131362125;
    public static int viewIdO = 2131362126;
    public static int viewIdP = 2131362134;
    public static int viewIdQ = 2131362184;
    public static int viewIdR = 2131362257;
    /**
     * The largest gap in the list: viewIdS is 2131362533, which is 276 above viewIdR's 2131362257.
     */
    public static int viewIdS = 2131362533;
    public static int viewIdT = 2131362627;
    public static int viewIdU = 2131362628;
    public static int viewIdV = 2131362629;
    public static int viewIdW = 2131362659;
    public static int viewIdX = 2131362705;
    public static int viewIdY = 2131362710;
    public static int viewIdZ = 2131362730;
    public static int viewIdAltA = 2131362764;
    public static int viewIdAltB = 2131362765;
    public static int viewIdAltC = 2131362794;
    public static int viewIdAltD = 2131362795;
    public static int viewIdAltE = 2131362799;
    public static int viewIdAltF = 2131362806;
}
