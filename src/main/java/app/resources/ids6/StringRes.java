package app.resources.ids6;

import de.bravivan.app.R;

/**
 * Android resource ids for strings. Each letter name may have an Alt partner. The Alt value is not
 * derived from its base: for example, stringUpperA is 2132018051 while stringUpperAAlt is
 * 2132018491. The lower-case entries hold smaller ids than the upper-case ones, so declaration
 * order does not follow id order. Upper-case K through Z have no Alt partner. Any change here must
 * keep the values in step with the packaged resource table, because lookups by a wrong id return
 * the wrong string or fail at runtime.
 */
public final class StringRes {
  public static int stringUpperA = 2132018051;

  public static int stringUpperAAlt = 2132018491;

  public static int stringUpperB = 2132018052;

  public static int stringUpperBAlt = 2132018492;

  public static int stringUpperC = 2132018074;

  public static int stringUpperCAlt = 2132018493;

  public static int stringUpperD = 2132018075;

  public static int stringUpperDAlt = 2132018494;

  public static int stringUpperE = 2132018076;

  public static int stringUpperEAlt = 2132018495;

  public static int stringUpperF = 2132018077;

  public static int stringUpperFAlt = 2132018496;

  public static int stringUpperG = 2132018078;

  public static int stringUpperGAlt = 2132018497;

  public static int stringUpperH = 2132018079;

  public static int stringUpperHAlt = 2132018518;

  public static int stringUpperI = 2132018080;

  public static int stringUpperIAlt = 2132018670;

  public static int stringUpperJ = 2132018109;

  public static int stringUpperJAlt = 2132018711;

  public static int stringUpperK = 2132018110;

  public static int stringUpperL = 2132018125;

  public static int stringUpperM = 2132018131;

  public static int stringUpperN = 2132018162;

  public static int stringUpperO = 2132018170;

  public static int stringUpperP = 2132018171;

  public static int stringUpperQ = 2132018172;

  public static int stringUpperR = 2132018173;

  public static int stringUpperS = 2132018174;

  public static int stringUpperT = 2132018175;

  public static int stringUpperU = 2132018176;

  public static int stringUpperV = 2132018188;

  public static int stringUpperW = 2132018189;

  public static int stringUpperX = 2132018190;

  public static int stringUpperY = 2132018191;

  public static int stringUpperZ = 2132018192;

  public static int stringLowerA = 2132017266;

  public static int stringLowerAAlt = 2132018193;

  public static int stringLowerB = 2132017617;

  public static int stringLowerBAlt = 2132018210;

  public static int stringLowerC = 2132017618;

  public static int stringLowerCAlt = 2132018211;

  public static int stringLowerD = 2132017619;

  public static int stringLowerDAlt = 2132018212;

  public static int stringLowerE = 2132017710;

  public static int stringLowerEAlt = 2132018213;

  public static int stringLowerF = 2132017755;

  public static int stringLowerFAlt = 2132018214;

  public static int stringLowerG = 2132017756;

  public static int stringLowerGAlt = 2132018360;

  public static int stringLowerH = 2132017757;

  public static int stringLowerHAlt = 2132018361;

  public static int stringLowerI = 2132017760;

  public static int stringLowerIAlt = 2132018362;

  public static int stringLowerJ = 2132017762;

  public static int stringLowerJAlt = 2132018363;

  public static int stringLowerK = 2132017763;

  public static int stringLowerKAlt = 2132018364;

  public static int stringLowerL = 2132017764;

  public static int stringLowerLAlt = 2132018424;

  public static int stringLowerM = 2132017770;

  public static int stringLowerMAlt = 2132018447;

  public static int stringLowerN = 2132017774;

  public static int stringLowerNAlt = 2132018448;

  public static int stringLowerO = 2132017775;

  public static int stringLowerOAlt = 2132018449;

  public static int stringLowerP = 2132017776;

  public static int stringLowerPAlt = 2132018457;

  public static int stringLowerQ = 2132017838;

  public static int stringLowerQAlt = 2132018458;

  public static int stringLowerR = 2132017845;

  public static int stringLowerRAlt = 2132018461;

  public static int stringLowerS = 2132017846;

  public static int stringLowerSAlt = 2132018462;

  public static int stringLowerT = 2132017847;

  public static int stringLowerTAlt = 2132018483;

  public static int stringLowerU = 2132017857;

  public static int stringLowerUAlt = 2132018484;

  public static int stringLowerV = 2132017882;

  public static int stringLowerVAlt = 2132018485;

  public static int stringLowerW = 2132017883;

  public static int stringLowerWAlt = 2132018487;

  public static int stringLowerX = 2132017887;

  public static int stringLowerXAlt = 2132018488;

  public static int stringLowerY = 2132017951;

  public static int stringLowerYAlt = 2132018489;

  public static int stringLowerZ = 2132017995;

  public static int stringLowerZAlt = 2132018490;

  /** The string resource discard_cancel. */
  public static int DISCARD_CANCEL = R.string.discard_cancel;

  /** The string resource discard_confirm. */
  public static int DISCARD_CONFIRM = R.string.discard_confirm;

  /** The string resource discard_message. */
  public static int DISCARD_MESSAGE = R.string.discard_message;

  /** The string resource discard_title. */
  public static int DISCARD_TITLE = R.string.discard_title;

  /** The string resource generic_ok. */
  public static int GENERIC_OK = R.string.generic_ok;

  /** The string resource profile_unlock_teaser_message_redeem. */
  public static int PROFILE_UNLOCK_TEASER_MESSAGE_REDEEM = R.string.profile_unlock_teaser_message_redeem;

  /** The string resource subscription_teaser_message. */
  public static int SUBSCRIPTION_TEASER_MESSAGE = R.string.subscription_teaser_message;

  /** The id resource accept_label. */
  public static int acceptLabel = R.string.accept_label;

  /** The string resource add_favorite. */
  public static int addFavorite = R.string.add_favorite;

  /** The string resource blocked_freeshot. */
  public static int blockedFreeshot = R.string.blocked_freeshot;

  /** The string resource blurred_hint. */
  public static int blurredHint = R.string.blurred_hint;

  /** The string resource blurred_hint_redeemed. */
  public static int blurredHintRedeemed = R.string.blurred_hint_redeemed;

  /** The string resource celebration_text1. */
  public static int celebrationText1 = R.string.celebration_text1;

  /** The string resource celebration_text2. */
  public static int celebrationText2 = R.string.celebration_text2;

  /** The string resource celebration_text3. */
  public static int celebrationText3 = R.string.celebration_text3;

  /** The string resource celebration_text4. */
  public static int celebrationText4 = R.string.celebration_text4;

  /** The string resource celebration_text5. */
  public static int celebrationText5 = R.string.celebration_text5;

  /** The string resource comment_text. */
  public static int commentText = R.string.comment_text;

  /** The string resource cyde_vel_title. */
  public static int cydeVelTitle = R.string.cyde_vel_title;

  /** The string resource delete_failed. */
  public static int delete_failed = R.string.delete_failed;

  /** The string resource delete_success. */
  public static int delete_success = R.string.delete_success;

  /** The string resource error_with_cause. */
  public static int errorWithCause = R.string.error_with_cause;

  /** The string resource error_without_cause. */
  public static int errorWithoutCause = R.string.error_without_cause;

  /** The string resource error_message_unable_to_reclaim_match_unlock. */
  public static int error_message_unable_to_reclaim_match_unlock = R.string.error_message_unable_to_reclaim_match_unlock;

  /** The string resource favorite_toggle. */
  public static int favoriteToggle = R.string.favorite_toggle;

  /** The string resource generic_error_message. */
  public static int generic_error_message = R.string.generic_error_message;

  /** The string resource hint_1. */
  public static int hint_1 = R.string.hint_1;

  /** The string resource hint_2. */
  public static int hint_2 = R.string.hint_2;

  /** The string resource hint_3. */
  public static int hint_3 = R.string.hint_3;

  /** The string resource hint_4. */
  public static int hint_4 = R.string.hint_4;

  /** The string resource hint_5. */
  public static int hint_5 = R.string.hint_5;

  /** The string resource initial_message_contains_contact_data. */
  public static int initialMessageContainsContactData = R.string.initial_message_contains_contact_data;

  /** The string resource initial_message_paste_not_allowed. */
  public static int initialMessagePasteNotAllowed = R.string.initial_message_paste_not_allowed;

  /** The string resource initial_message_paste_blocked_error. */
  public static int initial_message_paste_blocked_error = R.string.initial_message_paste_blocked_error;

  /** The string resource message_cap_reached_day. */
  public static int messageCapReachedDay = R.string.message_cap_reached_day;

  /** The string resource message_cap_reached_hour. */
  public static int messageCapReachedHour = R.string.message_cap_reached_hour;

  /** The string resource message_notification_channel_description. */
  public static int message_notification_channel_description = R.string.message_notification_channel_description;

  /** The string resource message_notification_channel_name. */
  public static int message_notification_channel_name = R.string.message_notification_channel_name;

  /** The string resource network_error_message. */
  public static int network_error_message = R.string.network_error_message;

  /** The string resource not_enough_words. */
  public static int notEnoughWords = R.string.not_enough_words;

  /** The string resource own_person_name. */
  public static int ownPersonName = R.string.own_person_name;

  /** The string resource paste_not_allowed_message. */
  public static int pasteNotAllowedMessage = R.string.paste_not_allowed_message;

  /** The string resource photo_teaser_message. */
  public static int photo_teaser_message = R.string.photo_teaser_message;

  /** The id resource primer_title. */
  public static int primerTitle = R.string.primer_title;

  /** The string resource reaction_discarded_message. */
  public static int reactionDiscardedMessage = R.string.reaction_discarded_message;

  /** The string resource reaction_sent_message. */
  public static int reactionSentMessage = R.string.reaction_sent_message;

  /** The string resource reaction_title. */
  public static int reaction_title = R.string.reaction_title;

  /** The string resource reclaim_match_unlock_button. */
  public static int reclaim_match_unlock_button = R.string.reclaim_match_unlock_button;

  /** The string resource remove_favorite. */
  public static int removeFavorite = R.string.remove_favorite;

  /** The string resource remove_profile. */
  public static int removeProfile = R.string.remove_profile;

  /** The string resource reply_remaining_messages. */
  public static int replyRemainingMessages = R.string.reply_remaining_messages;

  /** The string resource reply_action_label. */
  public static int reply_action_label = R.string.reply_action_label;

  /** The string resource report_profile. */
  public static int reportProfile = R.string.report_profile;

  /** The id resource safety_tips_label. */
  public static int safetyTipsLabel = R.string.safety_tips_label;

  /** The string resource scam_refund_notification_text. */
  public static int scam_refund_notification_text = R.string.scam_refund_notification_text;

  /** The string resource scam_refund_success_text. */
  public static int scam_refund_success_text = R.string.scam_refund_success_text;

  /** The string resource send_button_content_description. */
  public static int sendButtonContentDescription = R.string.send_button_content_description;

  /** The string resource send_button_label. */
  public static int sendButtonLabel = R.string.send_button_label;

  /** The string resource shortcut_disabled_message. */
  public static int shortcut_disabled_message = R.string.shortcut_disabled_message;

  /** The string resource smile_not_sent. */
  public static int smile_not_sent = R.string.smile_not_sent;

  /** The string resource song_url_template. */
  public static int songUrlTemplate = R.string.song_url_template;

  /** The string resource song_preview_url. */
  public static int song_preview_url = R.string.song_preview_url;

  /** The string resource upgrade. */
  public static int upgrade = R.string.upgrade;

  /** The string resource visible_for_free_text. */
  public static int visibleForFreeText = R.string.visible_for_free_text;

    /** The string resource floating_action_button_text_1. */
    public static int text1 = R.string.floating_action_button_text_1;

    /** The string resource floating_action_button_text_2. */
    public static int text2 = R.string.floating_action_button_text_2;

    /** The string resource floating_action_button_text_3. */
    public static int text3 = R.string.floating_action_button_text_3;

    /** The string resource text_button_label. */
    public static int label = R.string.text_button_label;
}
