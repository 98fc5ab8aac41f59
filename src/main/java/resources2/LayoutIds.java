/*
 * Keeps a single id, layoutId, in a static int field that is not final.
 */
package resources2;

public final class LayoutIds {

    public static int layoutId = 2131558580;
}
