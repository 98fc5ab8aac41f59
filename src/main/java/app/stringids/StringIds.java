package app.stringids;

import de.bravivan.app.R;

/**
 * Fixed integer resource ids; the names only number them, so read the values to tell them apart.
 */
public final class StringIds {
  public static int resourceId0 = 2132017561;

  public static int resourceId1 = 2132017562;

  public static int resourceId2 = 2132017761;

  public static int resourceId3 = 2132017944;

  public static int resourceId4 = 2132017945;

  public static int resourceId5 = 2132017946;

  public static int resourceId6 = 2132017947;

  public static int resourceId7 = 2132018715;

  public static int resourceId8 = 2132018716;

  /** The string resource dialog_update_button_skip. */
  public static int dialog_update_button_skip = R.string.dialog_update_button_skip;

  /** The string resource dialog_update_buttontext. */
  public static int dialog_update_buttontext = R.string.dialog_update_buttontext;

  /** The string resource dialog_update_dialogmessage. */
  public static int dialog_update_dialogmessage = R.string.dialog_update_dialogmessage;

  /** The string resource dialog_update_dialogtitle. */
  public static int dialog_update_dialogtitle = R.string.dialog_update_dialogtitle;

  /** The string resource negative_button_label. */
  public static int negativeButtonLabel = R.string.negative_button_label;

  /** The string resource positive_button_label. */
  public static int positiveButtonLabel = R.string.positive_button_label;
}
