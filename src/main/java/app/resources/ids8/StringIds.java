/*
 * Maps named string resources to int ids for code that looks up text by constant. The first part
 * assigns fixed int literals grouped by feature: discount, payment, login, signup, profile and
 * settings. The part after settingsTagId takes its values from the generated R.string class
 * instead. Some texts appear in both parts under different spellings, such as loginButtonId and
 * login_button; these are independent fields, and this class never compares their values.
 */
package app.resources.ids8;

import de.bravivan.app.R;

public final class StringIds {
  /**
   * Discount texts occupy eight consecutive values, 2132018099 through 2132018106. The run starts
   * right after settingsTagId (2132018098), even though the settings fields are declared later.
   */
  public static int discountTitleId = 2132018099;

  public static int discountSubtitleId = 2132018100;

  public static int discountButtonId = 2132018101;

  public static int discountPriceId = 2132018102;

  public static int discountFooterId = 2132018103;

  public static int discountLegalId = 2132018104;

  public static int discountBadgeId = 2132018105;

  public static int discountExpiryId = 2132018106;

  /**
   * The first ten payment ids run consecutively from 2132018223 to 2132018232. The six after them
   * are scattered, so the id of a new entry cannot be worked out by adding one to its neighbor.
   */
  public static int paymentErrorId = 2132018223;

  public static int paymentRetryId = 2132018224;

  public static int paymentSuccessId = 2132018225;

  public static int paymentCancelId = 2132018226;

  public static int paymentPendingId = 2132018227;

  public static int paymentConfirmId = 2132018228;

  public static int paymentDeclineId = 2132018229;

  public static int paymentHelpId = 2132018230;

  public static int paymentTermsId = 2132018231;

  public static int paymentLinkId = 2132018232;

  public static int paymentWarningId = 2132018279;

  public static int paymentNoticeId = 2132018398;

  public static int paymentLabelId = 2132018455;

  public static int paymentAmountId = 2132018456;

  public static int paymentMethodId = 2132018669;

  public static int paymentCurrencyId = 2132018670;

  /**
   * Login ids are lower than the discount and payment ids, so declaration order here does not
   * follow numeric order. loginTitleId stands apart, while the other three login ids are
   * consecutive.
   */
  public static int loginTitleId = 2132017573;

  public static int loginSubtitleId = 2132017584;

  public static int loginButtonId = 2132017585;

  public static int loginErrorId = 2132017586;

  /**
   * Signup ids continue directly from loginErrorId (2132017586) and cover 2132017587 to
   * 2132017589.
   */
  public static int signupTitleId = 2132017587;

  public static int signupButtonId = 2132017588;

  public static int signupErrorId = 2132017589;

  /**
   * The three profile ids are spread apart with no common step between them.
   */
  public static int profileTitleId = 2132017717;

  public static int profileSubtitleId = 2132017811;

  public static int profileButtonId = 2132017951;

  /**
   * Settings holds the largest run: sixteen consecutive ids from 2132018083 to 2132018098, ending
   * one below discountTitleId.
   */
  public static int settingsTitleId = 2132018083;

  public static int settingsSubtitleId = 2132018084;

  public static int settingsButtonId = 2132018085;

  public static int settingsErrorId = 2132018086;

  public static int settingsLabelId = 2132018087;

  public static int settingsHintId = 2132018088;

  public static int settingsNoticeId = 2132018089;

  public static int settingsActionId = 2132018090;

  public static int settingsToggleId = 2132018091;

  public static int settingsLinkId = 2132018092;

  public static int settingsFooterId = 2132018093;

  public static int settingsDetailId = 2132018094;

  public static int settingsOptionId = 2132018095;

  public static int settingsValueId = 2132018096;

  public static int settingsSummaryId = 2132018097;

  public static int settingsTagId = 2132018098;

  /** The string resource empty_list_subtitle_id. */
  public static int emptyListSubtitleId = R.string.empty_list_subtitle_id;

  /** The string resource empty_list_text. */
  public static int emptyListText = R.string.empty_list_text;

  /** The string resource end_reached_hint_message. */
  public static int endReachedHintMessage = R.string.end_reached_hint_message;

  /** The string resource end_reached_hint_title. */
  public static int endReachedHintTitle = R.string.end_reached_hint_title;

  /** The string resource loading. */
  public static int loading = R.string.loading;

  /** The string resource login_button. */
  public static int login_button = R.string.login_button;

  /** The string resource login_error. */
  public static int login_error = R.string.login_error;

  /** The string resource login_subtitle. */
  public static int login_subtitle = R.string.login_subtitle;

  /** The string resource open_song. */
  public static int openSong = R.string.open_song;

  /** The string resource outgoing_list_menu_item. */
  public static int outgoingListMenuItem = R.string.outgoing_list_menu_item;

  /** The string resource participants_online. */
  public static int participants_online = R.string.participants_online;

  /** The string resource premium_teaser. */
  public static int premiumTeaser = R.string.premium_teaser;

  /** The string resource screen_title. */
  public static int screenTitle = R.string.screen_title;

  /** The string resource signup_button. */
  public static int signup_button = R.string.signup_button;

  /** The string resource signup_error. */
  public static int signup_error = R.string.signup_error;

  /** The string resource signup_title. */
  public static int signup_title = R.string.signup_title;

  /** The string resource unlock_teaser. */
  public static int unlockTeaser = R.string.unlock_teaser;
}
