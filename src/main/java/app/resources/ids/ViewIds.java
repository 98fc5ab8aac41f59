package app.resources.ids;

/**
 * The field is public, static and not final, so any code may overwrite it after the static block
 * has run.
 */
public final class ViewIds {
    public static int settingsViewId;
    static {
        settingsViewId = 2131362915;
    }
}
