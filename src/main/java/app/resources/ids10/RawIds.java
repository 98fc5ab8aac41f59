package app.resources.ids10;

/**
 * Generated raw resource id.
 */
public final class RawIds {
    public static int rawId = 2131689482;
}
