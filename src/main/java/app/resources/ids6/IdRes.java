package app.resources.ids6;

import de.bravivan.app.R;

/**
 * Android resource ids for view ids. Code compares against these values at runtime, so they must
 * match the packaged resources.
 */
public final class IdRes {
  public static int idFirst = 2131361935;

  public static int idSecond = 2131362051;

  public static int idThird = 2131362089;

  public static int idFourth = 2131362118;

  public static int idFifth = 2131362207;

  public static int idSixth = 2131362234;

  public static int idSeventh = 2131362325;

  public static int idEighth = 2131362327;

  public static int idNinth = 2131362331;

  public static int idTenth = 2131362333;

  public static int idEleventh = 2131362335;

  public static int idTwelfth = 2131362359;

  public static int idThirteenth = 2131362413;

  public static int idFourteenth = 2131362415;

  public static int idFifteenth = 2131362416;

  public static int idSixteenth = 2131362417;

  public static int idSeventeenth = 2131362464;

  public static int idEighteenth = 2131362570;

  public static int idNineteenth = 2131362769;

  public static int idTwentieth = 2131362802;

  /** The id resource compose_container. */
  public static int composeContainer = R.id.compose_container;

  /** The id resource fragment_container. */
  public static int fragmentContainer = R.id.fragment_container;

  /** The id resource recycler_view. */
  public static int recyclerView = R.id.recycler_view;

  /** The id resource compose_footer. */
  public static int composeFooter = R.id.compose_footer;

  /** The id resource divider. */
  public static int divider = R.id.divider;

  /** The id resource layout1. */
  public static int layout1 = R.id.layout1;

  /** The id resource layout2. */
  public static int layout2 = R.id.layout2;

  /** The id resource layout3. */
  public static int layout3 = R.id.layout3;

  /** The id resource button. */
  public static int button = R.id.button;

  /** The id resource compose_view. */
  public static int composeView = R.id.compose_view;

  /** The id resource progress_bar. */
  public static int progressBar = R.id.progress_bar;

  /** The id resource frame_layout. */
  public static int frameLayout = R.id.frame_layout;

  /** The id resource action_messaging_bottom_sheet_fragment_to_cyde_vel_fragment. */
  public static int actionMessagingBottomSheetFragmentToCydeVelFragment = R.id.action_messaging_bottom_sheet_fragment_to_cyde_vel_fragment;

  /** The id resource report_profile_menu_item (the conversation menu's chat options: report). */
  public static int chatOptions = R.id.report_profile_menu_item;

  /** The id resource conversation_destination. */
  public static int conversationDestination = R.id.conversation_destination;

  /** The id resource conversation_fragment. */
  public static int conversationFragment = R.id.conversation_fragment;

  /** The id resource favorite_menu_item. */
  public static int favoriteMenuItem = R.id.favorite_menu_item;

  /** The id resource favorite_menu_item. */
  public static int favoriteToggle = R.id.favorite_menu_item;

  /** The id resource messaging_fragment_container. */
  public static int messagingFragmentContainer = R.id.messaging_fragment_container;

  /** The id resource remove_profile_menu_item. */
  public static int removePartner = R.id.remove_profile_menu_item;

  /** The id resource remove_profile_menu_item. */
  public static int removeProfileMenuItem = R.id.remove_profile_menu_item;

  /** The id resource report_profile_menu_item. */
  public static int reportProfileMenuItem = R.id.report_profile_menu_item;
}
