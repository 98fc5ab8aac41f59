/*
 * Holds two fixed integer ids in public static fields named for views.
 */
package app.resources8;

public final class CommonResourceIds {
    public static int toolbarViewId = 2131362581;
    public static int contentViewId = 2131362791;
}
