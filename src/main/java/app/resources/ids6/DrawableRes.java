package app.resources.ids6;

import de.bravivan.app.R;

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

  /** The drawable resource blurred_background. */
  public static int blurredBackground = R.drawable.blurred_background;

  /** The drawable resource blurred_background_redeemed. */
  public static int blurredBackgroundRedeemed = R.drawable.blurred_background_redeemed;

  /** The color resource blurred_text. */
  public static int blurredText = R.color.blurred_text;

  /** The color resource blurred_text_redeemed. */
  public static int blurredTextRedeemed = R.color.blurred_text_redeemed;

  /** The drawable resource like_icon. */
  public static int likeIcon = R.drawable.like_icon;

  /** The color resource message_text. */
  public static int messageText = R.color.message_text;

  /** The drawable resource photo_teaser_icon. */
  public static int photo_teaser_icon = R.drawable.photo_teaser_icon;

  /** The drawable resource safety_tips_icon. */
  public static int safetyTipsIcon = R.drawable.safety_tips_icon;

  /** The drawable resource scam_refund_success_icon. */
  public static int scam_refund_success_icon = R.drawable.scam_refund_success_icon;

    /** The drawable resource image_placeholder. */
    public static int imagePlaceholder = R.drawable.image_placeholder;
}
