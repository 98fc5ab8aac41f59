/*
 * Holds public static int fields naming resource IDs: six upper and twenty-six lower color entries
 * set to int literals, plus nine string IDs read from the generated R.string class. The fields are
 * not final, so any code can reassign them at run time, and they are not compile-time constants,
 * so they cannot serve as switch case labels.
 */
package app.resources.drawables;

import de.bravivan.app.R;

public final class ColorResourceIds {
  /**
   * These color values are literals rather than references into R, so unlike the string fields
   * further down they do not follow changes to the generated resource class.
   */
  public static int colorUpperA = 2132018532;

  public static int colorUpperB = 2132018533;

  public static int colorUpperC = 2132018534;

  public static int colorUpperD = 2132018535;

  public static int colorUpperE = 2132018536;

  public static int colorUpperF = 2132018537;

  /**
   * colorLowerA through colorLowerH are spaced unevenly, while colorLowerI through colorLowerZ,
   * followed by colorUpperA through colorUpperF, form one run rising by one from colorLowerI.
   */
  public static int colorLowerA = 2132017670;

  public static int colorLowerB = 2132017699;

  public static int colorLowerC = 2132017708;

  public static int colorLowerD = 2132017764;

  public static int colorLowerE = 2132017884;

  public static int colorLowerF = 2132017951;

  public static int colorLowerG = 2132017952;

  public static int colorLowerH = 2132017953;

  public static int colorLowerI = 2132018514;

  public static int colorLowerJ = 2132018515;

  public static int colorLowerK = 2132018516;

  public static int colorLowerL = 2132018517;

  public static int colorLowerM = 2132018518;

  public static int colorLowerN = 2132018519;

  public static int colorLowerO = 2132018520;

  public static int colorLowerP = 2132018521;

  public static int colorLowerQ = 2132018522;

  public static int colorLowerR = 2132018523;

  public static int colorLowerS = 2132018524;

  public static int colorLowerT = 2132018525;

  public static int colorLowerU = 2132018526;

  public static int colorLowerV = 2132018527;

  public static int colorLowerW = 2132018528;

  public static int colorLowerX = 2132018529;

  public static int colorLowerY = 2132018530;

  public static int colorLowerZ = 2132018531;

  /** The string resource calle_vel_title. */
  public static int calleVelTitle = R.string.calle_vel_title;

  /** The string resource error_dialog_fallback_message. */
  public static int errorDialogFallbackMessage = R.string.error_dialog_fallback_message;

  /** The string resource error_dialog_ok_button. */
  public static int errorDialogOkButton = R.string.error_dialog_ok_button;

  /** The string resource error_dialog_title. */
  public static int errorDialogTitle = R.string.error_dialog_title;

  /** The string resource error_message. */
  public static int errorMessage = R.string.error_message;

  /** The string resource generic_error. */
  public static int genericError = R.string.generic_error;

  /** The string resource report_reasons_title. */
  public static int reportReasonsTitle = R.string.report_reasons_title;

  /** The string resource retry. */
  public static int retry = R.string.retry;

  /** The string resource save. */
  public static int save = R.string.save;
}
