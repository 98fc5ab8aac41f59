package app.resources.ids5;

import de.bravivan.app.R;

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

  /** The drawable resource close_icon. */
  public static int closeIcon = R.drawable.close_icon;

  /** The drawable resource delete_icon. */
  public static int deleteIcon = R.drawable.delete_icon;

  /** The drawable resource first_action_icon. */
  public static int firstActionIcon = R.drawable.first_action_icon;

  /** The drawable resource healthy_dating_image. */
  public static int healthyDatingImage = R.drawable.healthy_dating_image;

  /** The drawable resource second_action_icon. */
  public static int secondActionIcon = R.drawable.second_action_icon;
}
