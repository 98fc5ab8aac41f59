/*
 * Exposes one dark action-bar theme overlay style id, read from R at class initialization.
 */
package app.resources2;

public final class ThemeIds {
    public static int STYLE_SINGLE = R.style.ThemeOverlay_DesignCompat_Dark_ActionBar;
}
