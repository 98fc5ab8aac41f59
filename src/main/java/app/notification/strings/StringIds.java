package app.notification.strings;

/**
 * Entries follow text order of their names, so string10 to string19 precede string2. Values are
 * not contiguous: there are gaps such as 2132017207 to 2132017247. Neighbouring names therefore
 * imply nothing about neighbouring values. Fields are non-final, so a reassignment affects every
 * later reader.
 */
public final class StringIds {
    public static int string1 = 2132017188;
    public static int string10 = 2132017205;
    public static int string11 = 2132017206;
    public static int string12 = 2132017207;
    public static int string13 = 2132017247;
    public static int string14 = 2132017257;
    public static int string15 = 2132017258;
    public static int string16 = 2132017259;
    public static int string17 = 2132017260;
    public static int string18 = 2132017261;
    public static int string19 = 2132017262;
    public static int string2 = 2132017190;
    public static int string20 = 2132017263;
    public static int string21 = 2132017264;
    public static int string22 = 2132017267;
    public static int string23 = 2132017268;
    public static int string24 = 2132017269;
    public static int string25 = 2132017272;
    public static int string26 = 2132017273;
    public static int string27 = 2132017275;
    public static int string28 = 2132017276;
    public static int string29 = 2132017285;
    public static int string3 = 2132017191;
    public static int string30 = 2132017286;
    public static int string31 = 2132017290;
    public static int string32 = 2132017299;
    public static int string33 = 2132017308;
    public static int string34 = 2132017320;
    public static int string35 = 2132017321;
    public static int string36 = 2132017327;
    public static int string37 = 2132017329;
    public static int string38 = 2132017492;
    public static int string39 = 2132017500;
    public static int string4 = 2132017192;
    public static int string40 = 2132017501;
    public static int string41 = 2132017502;
    public static int string42 = 2132017511;
    public static int string43 = 2132017512;
    public static int string44 = 2132017513;
    public static int string45 = 2132017514;
    public static int string46 = 2132017517;
    public static int string47 = 2132017518;
    public static int string48 = 2132017519;
    public static int string49 = 2132017520;
    public static int string5 = 2132017193;
    public static int string50 = 2132017521;
    public static int string51 = 2132017522;
    public static int string52 = 2132017523;
    public static int string53 = 2132017524;
    public static int string54 = 2132017525;
    public static int string6 = 2132017194;
    public static int string7 = 2132017195;
    public static int string8 = 2132017196;
    public static int string9 = 2132017197;
}
