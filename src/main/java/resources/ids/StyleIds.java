package resources.ids;

/**
 * The three style values are consecutive integers, one apart.
 */
public final class StyleIds {
    public static int firstStyleRes = 2132018122;
    public static int secondStyleRes = 2132018123;
    public static int thirdStyleRes = 2132018124;
}
