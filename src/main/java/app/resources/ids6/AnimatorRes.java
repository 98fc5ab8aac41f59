package app.resources.ids6;

/**
 * Android resource ids for animators.
 */
public final class AnimatorRes {
  public static int animatorFirst = 2131689472;

  public static int animatorSecond = 2131689474;
}
