package app.resources.ids6;

import de.bravivan.app.R;

/**
 * Android resource ids for layouts. Most values from the fifth to the twentieth are consecutive.
 */
public final class LayoutRes {
  public static int layoutFirst = 2131558434;

  public static int layoutSecond = 2131558463;

  public static int layoutThird = 2131558471;

  public static int layoutFourth = 2131558477;

  public static int layoutFifth = 2131558478;

  public static int layoutSixth = 2131558491;

  public static int layoutSeventh = 2131558494;

  public static int layoutEighth = 2131558495;

  public static int layoutNinth = 2131558496;

  public static int layoutTenth = 2131558497;

  public static int layoutEleventh = 2131558498;

  public static int layoutTwelfth = 2131558499;

  public static int layoutThirteenth = 2131558500;

  public static int layoutFourteenth = 2131558501;

  public static int layoutFifteenth = 2131558502;

  public static int layoutSixteenth = 2131558503;

  public static int layoutSeventeenth = 2131558504;

  public static int layoutEighteenth = 2131558505;

  public static int layoutNineteenth = 2131558506;

  public static int layoutTwentieth = 2131558507;

  public static int layoutTwentyFirst = 2131558509;

  public static int layoutTwentySecond = 2131558540;

  public static int layoutTwentyThird = 2131558606;

  public static int layoutTwentyFourth = 2131558607;

  /** The layout resource activity_messaging_bubble. */
  public static int activity_messaging_bubble = R.layout.activity_messaging_bubble;

  /** The layout resource dialog_message_quality. */
  public static int dialog_message_quality = R.layout.dialog_message_quality;

  /** The layout resource fragment_conversation. */
  public static int fragment_conversation = R.layout.fragment_conversation;

  /** The layout resource fragment_messaging. */
  public static int fragment_messaging = R.layout.fragment_messaging;

  /** The layout resource fragment_messaging_bottomsheet. */
  public static int fragment_messaging_bottomsheet = R.layout.fragment_messaging_bottomsheet;

  /** The layout resource include_profile_image_view_small. */
  public static int include_profile_image_view_small = R.layout.include_profile_image_view_small;

  /** The layout resource listitem_load_more. */
  public static int listitem_load_more = R.layout.listitem_load_more;

  /** The layout resource listitem_message_freetext. */
  public static int listitem_message_freetext = R.layout.listitem_message_freetext;

  /** The layout resource listitem_message_rejection. */
  public static int listitem_message_rejection = R.layout.listitem_message_rejection;

  /** The layout resource listitem_messagegroup_freetext. */
  public static int listitem_messagegroup_freetext = R.layout.listitem_messagegroup_freetext;

  /** The layout resource listitem_messagegroup_icebreaker_request. */
  public static int listitem_messagegroup_icebreaker_request = R.layout.listitem_messagegroup_icebreaker_request;

  /** The layout resource listitem_messagegroup_icebreaker_response. */
  public static int listitem_messagegroup_icebreaker_response = R.layout.listitem_messagegroup_icebreaker_response;

  /** The layout resource listitem_messagegroup_like. */
  public static int listitem_messagegroup_like = R.layout.listitem_messagegroup_like;

  /** The layout resource listitem_messagegroup_mutual_match. */
  public static int listitem_messagegroup_mutual_match = R.layout.listitem_messagegroup_mutual_match;

  /** The layout resource listitem_messagegroup_premium_teaser. */
  public static int listitem_messagegroup_premium_teaser = R.layout.listitem_messagegroup_premium_teaser;

  /** The layout resource listitem_messagegroup_profile_unlock_teaser. */
  public static int listitem_messagegroup_profile_unlock_teaser = R.layout.listitem_messagegroup_profile_unlock_teaser;

  /** The layout resource listitem_messagegroup_rejection. */
  public static int listitem_messagegroup_rejection = R.layout.listitem_messagegroup_rejection;

  /** The layout resource listitem_messagegroup_smile. */
  public static int listitem_messagegroup_smile = R.layout.listitem_messagegroup_smile;

  /** The layout resource listitem_messagegroup_upgrade_subscription_teaser. */
  public static int listitem_messagegroup_upgrade_subscription_teaser = R.layout.listitem_messagegroup_upgrade_subscription_teaser;

  /** The layout resource listitem_photorelease_photo. */
  public static int listitem_photorelease_photo = R.layout.listitem_photorelease_photo;

  /** The layout resource listitem_separator_date. */
  public static int listitem_separator_date = R.layout.listitem_separator_date;

  /** The layout resource menu_conversation. */
  public static int menu_conversation = R.layout.menu_conversation;

  /** The layout resource textview_message_time. */
  public static int textview_message_time = R.layout.textview_message_time;

  /** The layout resource toolbar_conversation. */
  public static int toolbar_conversation = R.layout.toolbar_conversation;

  /** The layout resource listitem_separator_date (the date separator the messaging mapper binds). */
  public static int listitem_date_separator = R.layout.listitem_separator_date;

  /** The layout resource toolbar_conversation. */
  public static int toolbarConversation = R.layout.toolbar_conversation;

  /** The layout resource listitem_message_rejection. */
  public static int listitemMessageRejection = R.layout.listitem_message_rejection;

  /** The layout resource textview_message_time. */
  public static int textviewMessageTime = R.layout.textview_message_time;

  /** The layout resource include_profile_image_view_small. */
  public static int profileImageViewSmall = R.layout.include_profile_image_view_small;

  /** The layout resource fragment_messaging_bottomsheet (ConversationFragmentBinding: the mapper builds its ActionBarBinding for it). */
  public static int conversation_fragment = R.layout.fragment_messaging_bottomsheet;

  /** The layout resource fragment_conversation (ConversationLayoutBinding: the mapper builds its Impl for it). */
  public static int conversationLayout = R.layout.fragment_conversation;

  /** The layout resource fragment_messaging (ListScreenBinding: the mapper builds its ConversationMenuBinding for it). */
  public static int listScreen = R.layout.fragment_messaging;

  /** The layout resource dialog_message_quality (TextButtonBinding: the mapper builds its Impl for it). */
  public static int textButton = R.layout.dialog_message_quality;

  /** The layout resource activity_messaging_bubble (FragmentComposeBinding: the mapper builds its Impl for it). */
  public static int fragmentCompose = R.layout.activity_messaging_bubble;

  /** And the date separator row. */
  public static int OTHER_SKIPPED_ITEM_TYPE = listitem_date_separator;

  /** Item types the photo teaser is not placed after: the load-more row. */
  public static int SKIPPED_ITEM_TYPE = listitem_load_more;
}
