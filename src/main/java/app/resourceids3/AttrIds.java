/*
 * Holds 41 integer IDs in public static fields that are not final, so any code can reassign them,
 * and they cannot serve as constant expressions such as switch case labels. Every one of these
 * values also occurs in StyleableIds.attrGroup13; for example, attrIdA is 2130968582, the element
 * at position 4 of that array. The values rise with the letter order but with gaps, as in attrIdB
 * 2130968583 followed by attrIdC 2130968585, so one field cannot be derived from its neighbour.
 */
package app.resourceids3;

public final class AttrIds {
    public static int attrIdA = 2130968582;
    public static int attrIdB = 2130968583;
    public static int attrIdC = 2130968585;
    public static int attrIdD = 2130968587;
    public static int attrIdE = 2130968588;
    public static int attrIdF = 2130968589;
    public static int attrIdG = 2130968590;
    public static int attrIdH = 2130968592;
    public static int attrIdI = 2130968604;
    public static int attrIdJ = 2130968608;
    public static int attrIdK = 2130968611;
    public static int attrIdL = 2130968612;
    public static int attrIdM = 2130968623;
    public static int attrIdN = 2130968624;
    public static int attrIdO = 2130968625;
    public static int attrIdP = 2130968651;
    public static int attrIdQ = 2130968741;
    public static int attrIdR = 2130968777;
    public static int attrIdS = 2130968788;
    public static int attrIdT = 2130968844;
    public static int attrIdU = 2130968846;
    public static int attrIdV = 2130968848;
    public static int attrIdW = 2130968849;
    public static int attrIdX = 2130968850;
    public static int attrIdY = 2130968876;
    public static int attrIdZ = 2130968900;
    public static int attrIdAltA = 2130968991;
    public static int attrIdAltB = 2130969027;
    public static int attrIdAltC = 2130969035;
    public static int attrIdAltD = 2130969212;
    public static int attrIdAltE = 2130969384;
    public static int attrIdAltF = 2130969385;
    public static int attrIdAltG = 2130969589;
    public static int attrIdAltH = 2130969646;
    public static int attrIdAltI = 2130969648;
    public static int attrIdAltJ = 2130969682;
    public static int attrIdAltK = 2130969736;
    public static int attrIdAltL = 2130969798;
    public static int attrIdAltM = 2130969880;
    public static int attrIdAltN = 2130969948;
    public static int attrIdAltO = 2130969949;
}
