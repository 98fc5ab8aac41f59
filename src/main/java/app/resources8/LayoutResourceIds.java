/*
 * Holds two fixed integer ids in public static fields named for layouts.
 */
package app.resources8;

public final class LayoutResourceIds {
    public static int headerLayoutId = 2131558465;
    public static int footerLayoutId = 2131558466;
}
