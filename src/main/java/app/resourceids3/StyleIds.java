/*
 * Holds four integer IDs in public static fields that any code can reassign.
 */
package app.resourceids3;

public final class StyleIds {
    public static int styleIdA = 2132083235;
    public static int styleIdB = 2132083324;
    public static int styleIdC = 2132083336;
    public static int styleIdD = 2132083337;
}
