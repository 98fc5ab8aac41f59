/*
 * Holds three non-final static int fields, colorState1 to colorState3, set to fixed literals.
 */
package app.resources15;

public final class ColorStateResourceIds {
  public static int colorState1 = 2131230970;

  public static int colorState2 = 2131230972;

  public static int colorState3 = 2131230974;
}
