/*
 * Holds int resource ids for dialog and status texts as public static fields. They are not final,
 * so any code can reassign them while the app runs.
 */
package app.resources.ids2;

public final class StringResourceIds {

  public static int confirmTextId = 2132017692;
  public static int cancelTextId = 2132017977;
  public static int retryTextId = 2132017978;
  public static int errorTextId = 2132018041;

  public static int loadingTextId = 2132018042;
  public static int emptyTextId = 2132018043;
  public static int permissionTextId = 2132018044;
  public static int settingsTextId = 2132018045;
  public static int welcomeTextId = 2132018046;
}
