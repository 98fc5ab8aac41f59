package app.resources.ids10;

/**
 * Generated layout ids; layoutB through layoutL are consecutive (2131558508 to 2131558519 with a
 * gap at 509), but code should not rely on that.
 */
public final class LayoutIds {
    public static int layoutA = 2131558476;
    public static int layoutB = 2131558508;
    public static int layoutC = 2131558510;
    public static int layoutD = 2131558511;
    public static int layoutE = 2131558512;
    public static int layoutF = 2131558513;
    public static int layoutG = 2131558514;
    public static int layoutH = 2131558515;
    public static int layoutI = 2131558516;
    public static int layoutJ = 2131558517;
    public static int layoutK = 2131558518;
    public static int layoutL = 2131558519;
}
