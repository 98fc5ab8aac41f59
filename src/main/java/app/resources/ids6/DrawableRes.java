package app.resources.ids6;

/**
 * Android resource ids for drawables. The values are ascending but not contiguous.
 */
public final class DrawableRes {
  public static int drawableFirst = 2131230866;

  public static int drawableSecond = 2131230870;

  public static int drawableThird = 2131230871;

  public static int drawableFourth = 2131230872;

  public static int drawableFifth = 2131230873;

  public static int drawableSixth = 2131230874;

  public static int drawableSeventh = 2131230950;

  public static int drawableEighth = 2131230955;

  public static int drawableNinth = 2131230956;

  public static int drawableTenth = 2131230978;

  public static int drawableEleventh = 2131231023;

  public static int drawableTwelfth = 2131231313;

  public static int drawableThirteenth = 2131231325;
}
