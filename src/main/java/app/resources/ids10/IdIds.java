/*
 * Holds four ID ints in non-final static fields, which any code may overwrite.
 */
package app.resources.ids10;

public final class IdIds {
    public static int idA = 2131362332;
    public static int idB = 2131362334;
    public static int idC = 2131362384;
    public static int idD = 2131362389;
}
