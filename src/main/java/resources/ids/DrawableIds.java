package resources.ids;

/**
 * Fields are public and not final, so any code can reassign them at runtime.
 */
public final class DrawableIds {
    public static int firstIconRes = 2131231063;
    public static int secondIconRes = 2131231348;
}
