/*
 * Holds four resource ids as integer literals, none of them read from R.
 */
package app.resources.ids6;

public final class ColorRes {
  public static int colorFirst = 2131951631;

  public static int colorSecond = 2131951654;

  public static int colorThird = 2131951656;

  public static int colorFourth = 2131951657;
}
