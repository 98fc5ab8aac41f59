package app.resources.ids9;

/**
 * Drawable resource id constants. The fields are public, static and not final, so any code can
 * overwrite them after class loading.
 */
public final class DrawableIds {
  public static int drawableRes1;

  public static int drawableRes2;

  public static int drawableRes3;

  public static int drawableRes4;

  public static int drawableRes5;

  public static int drawableRes6;

  public static int drawableRes7;

  public static int drawableRes8;

  public static int drawableRes9;

  public static int drawableRes10;

  static {
    drawableRes1 = 2131231017;
    drawableRes2 = 2131231029;
    drawableRes3 = 2131231031;
    drawableRes4 = 2131231089;
    drawableRes5 = 2131231339;
    drawableRes6 = 2131231340;
    drawableRes7 = 2131231341;
    drawableRes8 = 2131231347;
    drawableRes9 = 2131231360;
    drawableRes10 = 2131231389;
  }
}
