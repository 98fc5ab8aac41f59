/*
 * Keeps a single id, viewId, in a static int field that is not final.
 */
package resources2;

public final class ViewIds {

    public static int viewId = 2131362737;
}
