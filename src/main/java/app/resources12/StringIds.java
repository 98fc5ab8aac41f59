package app.resources12;

/**
 * String resource ids.
 */
public final class StringIds {

    /**
     * Ids must equal the entries in the packaged resource table. The fields are mutable statics
     * and are not inlined as constants.
     */
    public static int stringA = 2132018419;
    public static int stringB = 2132018421;
    public static int stringC = 2132018422;
    public static int stringD = 2132018450;
    public static int stringE = 2132018451;
    public static int stringF = 2132018452;
    public static int stringG = 2132018504;
    public static int stringH = 2132018630;
    public static int stringI = 2132018631;
    public static int stringJ = 2132018632;
    public static int stringK = 2132018633;
    public static int stringL = 2132018634;
    public static int stringM = 2132018635;
    public static int stringN = 2132018636;
    public static int stringO = 2132018638;
    public static int stringP = 2132018639;
    public static int stringQ = 2132018640;
    public static int stringR = 2132018641;
    public static int stringS = 2132018642;
    public static int stringT = 2132018643;
    public static int stringU = 2132018644;
    public static int stringV = 2132018645;
    public static int stringW = 2132018646;
    public static int stringX = 2132018647;
    public static int stringY = 2132018648;
    public static int stringZ = 2132018649;

    /**
     * Lowercase names pair a base id with a "0" variant. The two ids of a pair are not adjacent;
     * for example, stringLowerA is 2132017647 and stringLowerA0 is 2132018650.
     */
    public static int stringLowerA = 2132017647;
    public static int stringLowerA0 = 2132018650;
    public static int stringLowerB = 2132017648;
    public static int stringLowerB0 = 2132018651;
    public static int stringLowerC = 2132017699;
    public static int stringLowerC0 = 2132018652;
    public static int stringLowerD = 2132017706;
    public static int stringLowerD0 = 2132018653;
    public static int stringLowerE = 2132017707;
    public static int stringLowerE0 = 2132018654;
    public static int stringLowerF = 2132017709;
    public static int stringLowerF0 = 2132018655;
    public static int stringLowerG = 2132017764;
    public static int stringLowerG0 = 2132018656;
    public static int stringLowerH = 2132017849;
    public static int stringLowerH0 = 2132018657;
    public static int stringLowerI = 2132017888;
    public static int stringLowerI0 = 2132018658;
    public static int stringLowerJ = 2132017890;
    public static int stringLowerJ0 = 2132018659;
    public static int stringLowerK = 2132017950;
    public static int stringLowerK0 = 2132018660;
    public static int stringLowerL = 2132017951;
    public static int stringLowerL0 = 2132018661;
    public static int stringLowerM = 2132017971;
    /**
     * This pair breaks the step of one: stringLowerL0 is 2132018661, but this one is 2132018663,
     * not 2132018662.
     */
    public static int stringLowerM0 = 2132018663;
    public static int stringLowerN = 2132018108;
    public static int stringLowerN0 = 2132018664;
    public static int stringLowerO = 2132018115;
    public static int stringLowerO0 = 2132018713;
    public static int stringLowerP = 2132018160;
    public static int stringLowerP0 = 2132018749;
    /**
     * From here on, the letters have no "0" partner.
     */
    public static int stringLowerQ = 2132018167;
    public static int stringLowerR = 2132018199;
    public static int stringLowerS = 2132018200;
    public static int stringLowerT = 2132018202;
    public static int stringLowerU = 2132018203;
    public static int stringLowerV = 2132018204;
    public static int stringLowerW = 2132018207;
    public static int stringLowerX = 2132018215;
    public static int stringLowerY = 2132018417;
    public static int stringLowerZ = 2132018418;
}
