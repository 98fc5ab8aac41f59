package cynovio;

/**
 * Raw string resource ids. Most run in consecutive order, with gaps after STRING_1 and after
 * STRING_5; adding strings may shift them.
 */
public final class DialogStringKeys {

    public static int STRING_1 = 2132017277;

    public static int STRING_2 = 2132018047;
    public static int STRING_3 = 2132018048;
    public static int STRING_4 = 2132018049;
    public static int STRING_5 = 2132018050;
    public static int STRING_6 = 2132018053;
    public static int STRING_7 = 2132018054;
    public static int STRING_8 = 2132018055;
    public static int STRING_9 = 2132018056;
    public static int STRING_10 = 2132018057;
    public static int STRING_11 = 2132018058;
    public static int STRING_12 = 2132018059;
    public static int STRING_13 = 2132018060;

    public static int STRING_14 = 2132018061;
    public static int STRING_15 = 2132018062;
    public static int STRING_16 = 2132018063;
    public static int STRING_17 = 2132018064;
    public static int STRING_18 = 2132018065;
    public static int STRING_19 = 2132018066;

    public static int STRING_20 = 2132018067;
    public static int STRING_21 = 2132018068;
    public static int STRING_22 = 2132018069;
    public static int STRING_23 = 2132018070;
    public static int STRING_24 = 2132018071;
    public static int STRING_25 = 2132018072;
    public static int STRING_26 = 2132018073;

    public static int STRING_27 = 2132018074;
    public static int STRING_28 = 2132018075;

    public static int STRING_29 = 2132018076;
    public static int STRING_30 = 2132018077;
    public static int STRING_31 = 2132018078;
    public static int STRING_32 = 2132018079;
    public static int STRING_33 = 2132018080;
}
