package app.resources.values;

/**
 * Generated view id; changing it breaks lookups against inflated layouts.
 */
public final class ViewIds {
    public static int viewId = 2131362474;
}
