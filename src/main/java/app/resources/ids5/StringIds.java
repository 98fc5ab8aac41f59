package app.resources.ids5;

import de.bravivan.app.R;

/**
 * String resource ids kept as mutable static ints. The letter in each name does not follow id
 * order: the lower-case run starts below the upper-case one, and stringLowerC skips one id past
 * stringLowerB.
 */
public final class StringIds {
  public static int stringUpperA = 2132018308;

  public static int stringUpperB = 2132018321;

  public static int stringUpperC = 2132018322;

  public static int stringUpperD = 2132018323;

  public static int stringUpperE = 2132018324;

  public static int stringUpperF = 2132018325;

  public static int stringUpperG = 2132018326;

  public static int stringUpperH = 2132018327;

  public static int stringUpperI = 2132018328;

  public static int stringLowerA = 2132017241;

  public static int stringLowerB = 2132017242;

  public static int stringLowerC = 2132017244;

  public static int stringLowerD = 2132017245;

  public static int stringLowerE = 2132018286;

  public static int stringLowerF = 2132018287;

  public static int stringLowerG = 2132018288;

  public static int stringLowerH = 2132018289;

  public static int stringLowerI = 2132018290;

  public static int stringLowerJ = 2132018291;

  public static int stringLowerK = 2132018292;

  public static int stringLowerL = 2132018293;

  public static int stringLowerM = 2132018294;

  public static int stringLowerN = 2132018295;

  public static int stringLowerO = 2132018296;

  public static int stringLowerP = 2132018297;

  public static int stringLowerQ = 2132018298;

  public static int stringLowerR = 2132018299;

  public static int stringLowerS = 2132018300;

  public static int stringLowerT = 2132018301;

  public static int stringLowerU = 2132018302;

  public static int stringLowerV = 2132018303;

  public static int stringLowerW = 2132018304;

  public static int stringLowerX = 2132018305;

  public static int stringLowerY = 2132018306;

  public static int stringLowerZ = 2132018307;

  /** The string resource bottom_sheet_title. */
  public static int bottomSheetTitle = R.string.bottom_sheet_title;

  /** The string resource check_dialog_description. */
  public static int checkDialogDescription = R.string.check_dialog_description;

  /** The string resource check_dialog_negative_text. */
  public static int checkDialogNegativeText = R.string.check_dialog_negative_text;

  /** The string resource check_dialog_positive_action. */
  public static int checkDialogPositiveAction = R.string.check_dialog_positive_action;

  /** The string resource check_dialog_positive_text. */
  public static int checkDialogPositiveText = R.string.check_dialog_positive_text;

  /** The string resource dark. */
  public static int dark = R.string.dark;

  /** The string resource delete. */
  public static int delete = R.string.delete;

  /** The string resource first_action_description. */
  public static int firstActionDescription = R.string.first_action_description;

  /** The string resource first_action_text. */
  public static int firstActionText = R.string.first_action_text;

  /** The string resource headlines_subtitle. */
  public static int headlinesSubtitle = R.string.headlines_subtitle;

  /** The string resource headlines_title. */
  public static int headlinesTitle = R.string.headlines_title;

  /** The string resource healthy_dating_body. */
  public static int healthyDatingBody = R.string.healthy_dating_body;

  /** The string resource healthy_dating_confirm. */
  public static int healthyDatingConfirm = R.string.healthy_dating_confirm;

  /** The string resource healthy_dating_headline. */
  public static int healthyDatingHeadline = R.string.healthy_dating_headline;

  /** The string resource large_image_error_action. */
  public static int largeImageErrorAction = R.string.large_image_error_action;

  /** The string resource large_image_error_message. */
  public static int largeImageErrorMessage = R.string.large_image_error_message;

  /** The string resource large_image_error_title. */
  public static int largeImageErrorTitle = R.string.large_image_error_title;

  /** The string resource next_button_label. */
  public static int nextButtonLabel = R.string.next_button_label;

  /** The string resource no_internet_error_action. */
  public static int noInternetErrorAction = R.string.no_internet_error_action;

  /** The string resource no_internet_error_message. */
  public static int noInternetErrorMessage = R.string.no_internet_error_message;

  /** The string resource no_internet_error_title. */
  public static int noInternetErrorTitle = R.string.no_internet_error_title;

  /** The string resource photo_deleted_message. */
  public static int photoDeletedMessage = R.string.photo_deleted_message;

  /** The string resource second_action_description. */
  public static int secondActionDescription = R.string.second_action_description;

  /** The string resource second_action_text. */
  public static int secondActionText = R.string.second_action_text;

  /** The string resource select_photo_button_label. */
  public static int selectPhotoButtonLabel = R.string.select_photo_button_label;

  /** The string resource skip. */
  public static int skip = R.string.skip;

  /** The string resource skip_dialog_description. */
  public static int skipDialogDescription = R.string.skip_dialog_description;

  /** The string resource skip_dialog_primary_button. */
  public static int skipDialogPrimaryButton = R.string.skip_dialog_primary_button;

  /** The string resource skip_dialog_secondary_button_text. */
  public static int skipDialogSecondaryButtonText = R.string.skip_dialog_secondary_button_text;

  /** The string resource skip_dialog_title. */
  public static int skipDialogTitle = R.string.skip_dialog_title;

  /** The string resource small_image_error_action. */
  public static int smallImageErrorAction = R.string.small_image_error_action;

  /** The string resource small_image_error_message. */
  public static int smallImageErrorMessage = R.string.small_image_error_message;

  /** The string resource small_image_error_title. */
  public static int smallImageErrorTitle = R.string.small_image_error_title;

  /** The string resource undo_action_label. */
  public static int undoActionLabel = R.string.undo_action_label;

  /** The string resource unknown_error_action. */
  public static int unknownErrorAction = R.string.unknown_error_action;

  /** The string resource unknown_error_message. */
  public static int unknownErrorMessage = R.string.unknown_error_message;

  /** The string resource unknown_error_title. */
  public static int unknownErrorTitle = R.string.unknown_error_title;
}
