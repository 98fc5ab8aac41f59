package app.resources.ids5;

/**
 * Resource ids kept as mutable static ints; the ids are not sequential, so nothing can step from
 * one id to the next.
 */
public final class DrawableIds {
  public static int drawableOne = 2131230996;

  public static int drawableTwo = 2131231017;

  public static int drawableThree = 2131231049;

  public static int drawableFour = 2131231061;

  public static int drawableFive = 2131231089;

  public static int drawableSix = 2131231360;

  public static int drawableSeven = 2131231434;

  public static int drawableEight = 2131231435;
}
