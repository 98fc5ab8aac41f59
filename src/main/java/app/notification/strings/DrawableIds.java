package app.notification.strings;

/**
 * Fields are sorted by name as text, not by number, so drawable10 to drawable15 come before
 * drawable2. Keep that order when adding entries.
 */
public final class DrawableIds {
    public static int drawable1 = 2131099679;
    public static int drawable10 = 2131100543;
    public static int drawable11 = 2131100544;
    public static int drawable12 = 2131100547;
    public static int drawable13 = 2131100548;
    public static int drawable14 = 2131100560;
    public static int drawable15 = 2131100581;
    public static int drawable2 = 2131099700;
    public static int drawable3 = 2131100244;
    public static int drawable4 = 2131100249;
    public static int drawable5 = 2131100250;
    public static int drawable6 = 2131100251;
    public static int drawable7 = 2131100252;
    public static int drawable8 = 2131100253;
    public static int drawable9 = 2131100473;
}
