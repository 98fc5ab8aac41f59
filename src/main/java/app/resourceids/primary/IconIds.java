/*
 * Holds a single public static int icon resource id.
 */
package app.resourceids.primary;

public final class IconIds {

    public static int smallIconId = 2131230891;
}
