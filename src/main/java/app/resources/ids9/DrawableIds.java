/*
 * Holds int values in public static fields: ten numbered fields get literals in a static block,
 * then named fields read R.drawable. Class initialization runs once, on first use and in source
 * order, so the block finishes before any R read.
 */
package app.resources.ids9;

import de.bravivan.app.R;

public final class DrawableIds {
  /**
   * Not final, so readers load the current value at run time, and any code may reassign it for
   * every reader.
   */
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
    // Here values rise with the index, from 2131231017 for drawableRes1 to 2131231389 for
    // drawableRes10.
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

  /** The drawable resource collapse_icon_resource. */
  public static int collapseIconResource = R.drawable.collapse_icon_resource;

  /** The drawable resource dev_settings_icon. */
  public static int devSettingsIcon = R.drawable.dev_settings_icon;

  /** The drawable resource ic_camera. */
  public static int ic_camera = R.drawable.ic_camera;

  /** The drawable resource ic_images. */
  public static int ic_images = R.drawable.ic_images;

  /** The drawable resource lifestyle_highlights_first_position. */
  public static int lifestyle_highlights_first_position = R.drawable.lifestyle_highlights_first_position;

  /** The drawable resource lifestyle_highlights_second_position. */
  public static int lifestyle_highlights_second_position = R.drawable.lifestyle_highlights_second_position;

  /** The drawable resource lifestyle_highlights_third_position. */
  public static int lifestyle_highlights_third_position = R.drawable.lifestyle_highlights_third_position;
}
