package app.resources.ids4;

/**
 * String resource ids. The values must agree with the resource table. The entries from G to N are
 * consecutive ids.
 */
public final class StringIds {
    public static int STRING_A = 2132017603;
    public static int STRING_B = 2132017604;
    public static int STRING_C = 2132017701;
    public static int STRING_D = 2132017714;
    public static int STRING_E = 2132017720;
    public static int STRING_F = 2132017951;
    public static int STRING_G = 2132018265;
    public static int STRING_H = 2132018266;
    public static int STRING_I = 2132018267;
    public static int STRING_J = 2132018268;
    public static int STRING_K = 2132018269;
    public static int STRING_L = 2132018270;
    public static int STRING_M = 2132018271;
    public static int STRING_N = 2132018272;
    public static int STRING_O = 2132018669;
    public static int STRING_P = 2132018670;
}
