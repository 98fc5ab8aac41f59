/*
 * Holds one public static, non-final int resource id for a dialog theme.
 */
package app.resources.ids2;

public final class ThemeResourceIds {

  public static int dialogThemeId = 2131951655;
}
