/*
 * Holds two named public static int identifiers, readable by field name.
 */
package resources3;

public final class ViewIds {
    public static int primaryViewId = 2131361874;
    public static int secondaryViewId = 2131361986;
}
