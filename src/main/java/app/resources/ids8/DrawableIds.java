/*
 * Collects drawable resource ids for icons and images in two sets. The first twelve fields hold
 * fixed int literals, and the four after them take their values from the generated R.drawable
 * class. A literal field and an R-based field for the same image are separate fields, and nothing
 * here keeps their values in step.
 */
package app.resources.ids8;

import de.bravivan.app.R;

public final class DrawableIds {
  public static int iconBackId = 2131230879;

  public static int iconCloseId = 2131230880;

  public static int iconCheckId = 2131230881;

  public static int iconInfoId = 2131230882;

  public static int iconStarId = 2131230997;

  public static int iconLockId = 2131231044;

  public static int iconHeartId = 2131231090;

  public static int iconShareId = 2131231091;

  public static int imagePlaceholderId = 2131231474;

  public static int imageErrorId = 2131231475;

  public static int imageAvatarId = 2131231476;

  public static int imageBannerId = 2131231477;

  /** The drawable resource image_avatar. */
  public static int image_avatar = R.drawable.image_avatar;

  /** The drawable resource image_banner. */
  public static int image_banner = R.drawable.image_banner;

  /** The drawable resource image_error. */
  public static int image_error = R.drawable.image_error;

  /** The drawable resource image_placeholder. */
  public static int image_placeholder = R.drawable.image_placeholder;
}
