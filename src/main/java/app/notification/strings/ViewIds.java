package app.notification.strings;

import de.bravivan.app.R;

/**
 * Entries are sorted by name as text, so view100 comes right after view10. Lookups go by field
 * name, not by position. The values are distinct ints that rise within each numeric suffix run.
 * Don't reuse a value under two names, or two lookups would resolve to the same ID.
 */
public final class ViewIds {
    public static int view1 = 2131230912;
    public static int view10 = 2131230942;
    public static int view100 = 2131231393;
    public static int view101 = 2131231394;
    public static int view102 = 2131231396;
    public static int view103 = 2131231409;
    public static int view104 = 2131231411;
    public static int view105 = 2131231417;
    public static int view106 = 2131231420;
    public static int view107 = 2131231422;
    public static int view108 = 2131231427;
    public static int view109 = 2131231436;
    public static int view11 = 2131230944;
    public static int view110 = 2131231460;
    public static int view111 = 2131231472;
    public static int view112 = 2131231473;
    public static int view113 = 2131231562;
    public static int view12 = 2131230953;
    public static int view13 = 2131230954;
    public static int view14 = 2131230957;
    public static int view15 = 2131230959;
    public static int view16 = 2131230961;
    public static int view17 = 2131230965;
    public static int view18 = 2131230966;
    public static int view19 = 2131230967;
    public static int view2 = 2131230913;
    public static int view20 = 2131230968;
    public static int view21 = 2131230969;
    public static int view22 = 2131230976;
    public static int view23 = 2131230981;
    public static int view24 = 2131230982;
    public static int view25 = 2131230983;
    public static int view26 = 2131230984;
    public static int view27 = 2131230987;
    public static int view28 = 2131230991;
    public static int view29 = 2131230992;
    public static int view3 = 2131230922;
    public static int view30 = 2131230993;
    public static int view31 = 2131230994;
    public static int view32 = 2131230995;
    public static int view33 = 2131230998;
    public static int view34 = 2131231004;
    public static int view35 = 2131231005;
    public static int view36 = 2131231012;
    public static int view37 = 2131231013;
    public static int view38 = 2131231014;
    public static int view39 = 2131231015;
    public static int view4 = 2131230923;
    public static int view40 = 2131231021;
    public static int view41 = 2131231030;
    public static int view42 = 2131231032;
    public static int view43 = 2131231034;
    public static int view44 = 2131231035;
    public static int view45 = 2131231036;
    public static int view46 = 2131231037;
    public static int view47 = 2131231038;
    public static int view48 = 2131231042;
    public static int view49 = 2131231045;
    public static int view5 = 2131230924;
    public static int view50 = 2131231046;
    public static int view51 = 2131231050;
    public static int view52 = 2131231051;
    public static int view53 = 2131231055;
    public static int view54 = 2131231056;
    public static int view55 = 2131231057;
    public static int view56 = 2131231058;
    public static int view57 = 2131231059;
    public static int view58 = 2131231062;
    public static int view59 = 2131231067;
    public static int view6 = 2131230926;
    public static int view60 = 2131231075;
    public static int view61 = 2131231076;
    public static int view62 = 2131231077;
    public static int view63 = 2131231078;
    public static int view64 = 2131231079;
    public static int view65 = 2131231080;
    public static int view66 = 2131231084;
    public static int view67 = 2131231086;
    public static int view68 = 2131231088;
    public static int view69 = 2131231094;
    public static int view7 = 2131230927;
    public static int view70 = 2131231095;
    public static int view71 = 2131231096;
    public static int view72 = 2131231102;
    public static int view73 = 2131231103;
    public static int view74 = 2131231312;
    public static int view75 = 2131231314;
    public static int view76 = 2131231315;
    public static int view77 = 2131231322;
    public static int view78 = 2131231323;
    public static int view79 = 2131231324;
    public static int view8 = 2131230934;
    public static int view80 = 2131231326;
    public static int view81 = 2131231327;
    public static int view82 = 2131231328;
    public static int view83 = 2131231330;
    public static int view84 = 2131231336;
    public static int view85 = 2131231342;
    public static int view86 = 2131231344;
    public static int view87 = 2131231345;
    public static int view88 = 2131231350;
    public static int view89 = 2131231359;
    public static int view9 = 2131230939;
    public static int view90 = 2131231361;
    public static int view91 = 2131231364;
    public static int view92 = 2131231365;
    public static int view93 = 2131231368;
    public static int view94 = 2131231371;
    public static int view95 = 2131231373;
    public static int view96 = 2131231386;
    public static int view97 = 2131231390;
    public static int view98 = 2131231391;
    public static int view99 = 2131231392;

    /** The drawable resource body_height_and_type_icon. */
    public static int BODY_HEIGHT_AND_TYPE_ICON = R.drawable.body_height_and_type_icon;

    /** The drawable resource child_desire_icon. */
    public static int CHILD_DESIRE_ICON = R.drawable.child_desire_icon;

    /** The drawable resource dls_info_large. */
    public static int DLS_INFO_LARGE = R.drawable.dls_info_large;

    /** The drawable resource drinking_habits_icon. */
    public static int DRINKING_HABITS_ICON = R.drawable.drinking_habits_icon;

    /** The drawable resource education. */
    public static int EDUCATION = R.drawable.education;

    /** The drawable resource ethnicity_icon. */
    public static int ETHNICITY_ICON = R.drawable.ethnicity_icon;

    /** The drawable resource favorite_book_info_item. */
    public static int FAVORITE_BOOK_INFO_ITEM = R.drawable.favorite_book_info_item;

    /** The drawable resource favorite_movies_info_item. */
    public static int FAVORITE_MOVIES_INFO_ITEM = R.drawable.favorite_movies_info_item;

    /** The drawable resource my_gender_icon. */
    public static int GENDER = R.drawable.my_gender_icon;

    /** The drawable resource ic_pref_kids. */
    public static int KIDS = R.drawable.ic_pref_kids;

    /** The drawable resource vec_matchpref_language. */
    public static int LANGUAGES = R.drawable.vec_matchpref_language;

    /** The drawable resource vec_matchpref_location. */
    public static int LOCATION = R.drawable.vec_matchpref_location;

    /** The drawable resource logo. */
    public static int Logo = R.drawable.logo;

    /** The drawable resource marital_status_icon. */
    public static int MARITAL_STATUS = R.drawable.marital_status_icon;

    /** The drawable resource musical_taste_info_item. */
    public static int MUSICAL_TASTE_INFO_ITEM = R.drawable.musical_taste_info_item;

    /** The drawable resource pets_icon. */
    public static int PETS = R.drawable.pets_icon;

    /** The drawable resource political_view_icon. */
    public static int POLITICAL_VIEW_ICON = R.drawable.political_view_icon;

    /** The drawable resource religion_icon. */
    public static int RELIGION_ICON = R.drawable.religion_icon;

    /** The drawable resource smoker_icon. */
    public static int SMOKER_ICON = R.drawable.smoker_icon;

    /** The drawable resource sportivity_icon. */
    public static int SPORTIVITY_ICON = R.drawable.sportivity_icon;

    /** The drawable resource university_icon. */
    public static int UNIVERSITY_ICON = R.drawable.university_icon;

    /** The drawable resource adb_authentication_login_logo. */
    public static int adb_authentication_login_logo = R.drawable.adb_authentication_login_logo;

    /** The drawable resource adb_authentication_selri_lix_google_button. */
    public static int adb_authentication_selriLix_google_button = R.drawable.adb_authentication_selri_lix_google_button;

    /** The drawable resource advanced_status_icon. */
    public static int advancedStatusIcon = R.drawable.advanced_status_icon;

    /** The drawable resource avatar_placeholder. */
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;

    /** The drawable resource box_icon. */
    public static int boxIcon = R.drawable.box_icon;

    /** The drawable resource brand_ic_match_list_header. */
    public static int brand_ic_match_list_header = R.drawable.brand_ic_match_list_header;

    /** The drawable resource brand_ic_matches_header. */
    public static int brand_ic_matches_header = R.drawable.brand_ic_matches_header;

    /** The drawable resource button. */
    public static int button = R.drawable.button;

    /** The drawable resource calle_vel_painter. */
    public static int calleVelPainter = R.drawable.calle_vel_painter;

    /** The drawable resource chat_icon. */
    public static int chatIcon = R.drawable.chat_icon;

    /** The drawable resource ic_close (the close button's icon). */
    public static int close = R.drawable.ic_close;

    /** The drawable resource close_icon. */
    public static int closeIcon = R.drawable.close_icon;

    /** The drawable resource collapsed_icon. */
    public static int collapsedIcon = R.drawable.collapsed_icon;

    /** The drawable resource communication_style. */
    public static int communicationStyle = R.drawable.communication_style;

    /** The drawable resource completeness_icon. */
    public static int completenessIcon = R.drawable.completeness_icon;

    /** The drawable resource default_status_icon. */
    public static int defaultStatusIcon = R.drawable.default_status_icon;

    /** The string resource dismiss_button. */
    public static int dismissButton = R.string.dismiss_button;

    /** The drawable resource edit_icon. */
    public static int editIcon = R.drawable.edit_icon;

    /** The drawable resource empty_list_icon_id. */
    public static int emptyListIconId = R.drawable.empty_list_icon_id;

    /** The drawable resource error. */
    public static int error = R.drawable.error;

    /** The drawable resource error_icon. */
    public static int errorIcon = R.drawable.error_icon;

    /** The drawable resource everyday_behaviour. */
    public static int everydayBehaviour = R.drawable.everyday_behaviour;

    /** The drawable resource expanded_icon. */
    public static int expandedIcon = R.drawable.expanded_icon;

    /** The drawable resource factfiles_default_heading. */
    public static int factfiles_default_heading = R.drawable.factfiles_default_heading;

    /** The drawable resource factfiles_interesting_activity_heading. */
    public static int factfiles_interesting_activity_heading = R.drawable.factfiles_interesting_activity_heading;

    /** The drawable resource factfiles_interesting_animals_heading. */
    public static int factfiles_interesting_animals_heading = R.drawable.factfiles_interesting_animals_heading;

    /** The drawable resource factfiles_interesting_believe_heading. */
    public static int factfiles_interesting_believe_heading = R.drawable.factfiles_interesting_believe_heading;

    /** The drawable resource factfiles_interesting_body_type_heading. */
    public static int factfiles_interesting_body_type_heading = R.drawable.factfiles_interesting_body_type_heading;

    /** The drawable resource factfiles_interesting_books_heading. */
    public static int factfiles_interesting_books_heading = R.drawable.factfiles_interesting_books_heading;

    /** The drawable resource factfiles_interesting_children_wish_heading. */
    public static int factfiles_interesting_children_wish_heading = R.drawable.factfiles_interesting_children_wish_heading;

    /** The drawable resource factfiles_interesting_education_heading. */
    public static int factfiles_interesting_education_heading = R.drawable.factfiles_interesting_education_heading;

    /** The drawable resource factfiles_interesting_job_heading. */
    public static int factfiles_interesting_job_heading = R.drawable.factfiles_interesting_job_heading;

    /** The drawable resource factfiles_interesting_lebenssituation_heading. */
    public static int factfiles_interesting_lebenssituation_heading = R.drawable.factfiles_interesting_lebenssituation_heading;

    /** The drawable resource factfiles_interesting_movies_heading. */
    public static int factfiles_interesting_movies_heading = R.drawable.factfiles_interesting_movies_heading;

    /** The drawable resource factfiles_interesting_music_heading. */
    public static int factfiles_interesting_music_heading = R.drawable.factfiles_interesting_music_heading;

    /** The drawable resource factfiles_interesting_region_heading. */
    public static int factfiles_interesting_region_heading = R.drawable.factfiles_interesting_region_heading;

    /** The drawable resource factfiles_interesting_smoker_heading. */
    public static int factfiles_interesting_smoker_heading = R.drawable.factfiles_interesting_smoker_heading;

    /** The drawable resource factfiles_orientation. */
    public static int factfiles_orientation = R.drawable.factfiles_orientation;

    /** The drawable resource fallback_icon. */
    public static int fallbackIcon = R.drawable.fallback_icon;

    /** The string resource few_matches_result. */
    public static int fewMatchesResult = R.string.few_matches_result;

    /** The drawable resource guidance_dialog_icon. */
    public static int guidanceDialogIcon = R.drawable.guidance_dialog_icon;

    /** The drawable resource header_background. */
    public static int headerBackground = R.drawable.header_background;

    /** The string resource help_center_icon. */
    public static int helpCenterIcon = R.string.help_center_icon;

    /** The drawable resource ic_add. */
    public static int ic_add = R.drawable.ic_add;

    /** The drawable resource ic_error. */
    public static int ic_error = R.drawable.ic_error;

    /** The drawable resource ic_ethnicity_24. */
    public static int ic_ethnicity_24 = R.drawable.ic_ethnicity_24;

    /** The drawable resource ic_face_unhappy. */
    public static int ic_face_unhappy = R.drawable.ic_face_unhappy;

    /** The drawable resource ic_icon_booze_24. */
    public static int ic_icon_booze_24 = R.drawable.ic_icon_booze_24;

    /** The drawable resource ic_icon_graduation_24. */
    public static int ic_icon_graduation_24 = R.drawable.ic_icon_graduation_24;

    /** The drawable resource ic_icon_political_view_24. */
    public static int ic_icon_political_view_24 = R.drawable.ic_icon_political_view_24;

    /** The drawable resource ic_spotify_logo. */
    public static int ic_spotify_logo = R.drawable.ic_spotify_logo;

    /** The drawable resource ic_unknown. */
    public static int ic_unknown = R.drawable.ic_unknown;

    /** The drawable resource icon_close. */
    public static int iconClose = R.drawable.icon_close;

    /** The drawable resource image_placeholder. */
    public static int imagePlaceholder = R.drawable.image_placeholder;

    /** The drawable resource info. */
    public static int info = R.drawable.info;

    /** The drawable resource info_icon. */
    public static int infoIcon = R.drawable.info_icon;

    /** The drawable resource info_icon_res. */
    public static int infoIconRes = R.drawable.info_icon_res;

    /** The drawable resource infobox_icon. */
    public static int infobox_icon = R.drawable.infobox_icon;

    /** The drawable resource interesting_kids_heading. */
    public static int interesting_kids_heading = R.drawable.interesting_kids_heading;

    /** The drawable resource interesting_languages_heading. */
    public static int interesting_languages_heading = R.drawable.interesting_languages_heading;

    /** The drawable resource lifestyle_noun_lightbulb_3486964. */
    public static int lifestyle_noun_lightbulb_3486964 = R.drawable.lifestyle_noun_lightbulb_3486964;

    /** The drawable resource like_sent_icon (the like button's icon once the like is sent). */
    public static int likeSentText = R.drawable.like_sent_icon;

    /** The drawable resource like_icon (the like button's icon). */
    public static int likeText = R.drawable.like_icon;

    /** The drawable resource liked_icon. */
    public static int likedIcon = R.drawable.liked_icon;

    /** The drawable resource logo_logo_svg. */
    public static int logoLogoSVG = R.drawable.logo_logo_svg;

    /** The drawable resource manage_countries_icon. */
    public static int manageCountriesIcon = R.drawable.manage_countries_icon;

    /** The string resource many_matches_result. */
    public static int manyMatchesResult = R.string.many_matches_result;

    /** The string resource marketing_push_title. */
    public static int marketingPushTitle = R.string.marketing_push_title;

    /** The drawable resource matching_points_icon. */
    public static int matchingPointsIcon = R.drawable.matching_points_icon;

    /** The drawable resource menu_icon. */
    public static int menuIcon = R.drawable.menu_icon;

    /** The drawable resource middle_badge_icon. */
    public static int middleBadgeIcon = R.drawable.middle_badge_icon;

    /** The string resource no_match_result. */
    public static int noMatchResult = R.string.no_match_result;

    /** The placeholder of a list card whose partner has no preview picture (placeholder_without_picture). */
    public static int noPreviewPictureId = R.drawable.placeholder_without_picture;

    /** The drawable resource no_profile_photo_fallback. */
    public static int noProfilePhotoFallback = R.drawable.no_profile_photo_fallback;

    /** The drawable resource not_liked_icon. */
    public static int notLikedIcon = R.drawable.not_liked_icon;

    /** The drawable resource notification_companion_icon. */
    public static int notificationCompanionIcon = R.drawable.notification_companion_icon;

    /** The id resource notification_permission_dialog_accent. */
    public static int notificationPermissionDialogAccent = R.id.notification_permission_dialog_accent;

    /** The string resource onboarding_title. */
    public static int onboardingTitle = R.string.onboarding_title;

    /** The drawable resource overflow_menu_icon. */
    public static int overflowMenuIcon = R.drawable.overflow_menu_icon;

    /** The drawable resource personality_icon. */
    public static int personalityIcon = R.drawable.personality_icon;

    /** The drawable resource personality_structure. */
    public static int personalityStructure = R.drawable.personality_structure;

    /** The drawable resource placeholder. */
    public static int placeholder = R.drawable.placeholder;

    /** The drawable resource placeholder_with_picture. */
    public static int placeholderWithPicture = R.drawable.placeholder_with_picture;

    /** The drawable resource placeholder_without_picture. */
    public static int placeholderWithoutPicture = R.drawable.placeholder_without_picture;

    /** The placeholder of a list card while its partner's preview picture loads (placeholder_with_picture). */
    public static int previewPictureId = R.drawable.placeholder_with_picture;

    /** The drawable resource primary_image. */
    public static int primaryImage = R.drawable.primary_image;

    /** The drawable resource profile_image_background. */
    public static int profileImageBackground = R.drawable.profile_image_background;

    /** The drawable resource profile_photo_fallback. */
    public static int profilePhotoFallback = R.drawable.profile_photo_fallback;

    /** The drawable resource profile_image_placeholder (the round profile photo's placeholder and error image). */
    public static int profilePlaceholder = R.drawable.profile_image_placeholder;

    /** The drawable resource progress_indicator. */
    public static int progressIndicator = R.drawable.progress_indicator;

    /** The drawable resource push_guidance_image. */
    public static int pushGuidanceImage = R.drawable.push_guidance_image;

    /** The drawable resource read_icon. */
    public static int readIcon = R.drawable.read_icon;

    /** The drawable resource realtime_photo_badge. */
    public static int realtimePhotoBadge = R.drawable.realtime_photo_badge;

    /** The drawable resource realtime_photo_badge_icon. */
    public static int realtimePhotoBadgeIcon = R.drawable.realtime_photo_badge_icon;

    /** The drawable resource reason_icon_painter. */
    public static int reasonIconPainter = R.drawable.reason_icon_painter;

    /** The drawable resource ic_remove. */
    public static int remove = R.drawable.ic_remove;

    /** The string resource resend_code_icon. */
    public static int resendCodeIcon = R.string.resend_code_icon;

    /** The drawable resource secondary_image. */
    public static int secondaryImage = R.drawable.secondary_image;

    /** The drawable resource selected_icon. */
    public static int selectedIcon = R.drawable.selected_icon;

    /** The drawable resource send_icon: the icon of the conversation's send button (MessagingContent). */
    public static int sendButton = R.drawable.send_icon;

    /** The drawable resource send_icon (the comment field's send button). */
    public static int sendIcon = R.drawable.send_icon;

    /** The drawable resource settings_icon. */
    public static int settingsIcon = R.drawable.settings_icon;

    /** The drawable resource start_badge_icon. */
    public static int startBadgeIcon = R.drawable.start_badge_icon;

    /** The drawable resource status_incoming. */
    public static int statusIncoming = R.drawable.status_incoming;

    /** The drawable resource status_read. */
    public static int statusRead = R.drawable.status_read;

    /** The drawable resource status_unread. */
    public static int statusUnread = R.drawable.status_unread;

    /** The drawable resource submit_icon: the icon of the search gender screen's submit button. */
    public static int submit = R.drawable.submit_icon;

    /** The drawable resource submit_icon. */
    public static int submitIcon = R.drawable.submit_icon;

    /** The drawable resource symbol_only. */
    public static int symbol_only = R.drawable.symbol_only;

    /** The drawable resource tendency_of_personality. */
    public static int tendencyOfPersonality = R.drawable.tendency_of_personality;

    /** The drawable resource tip_icon. */
    public static int tipIcon = R.drawable.tip_icon;

    /** The id resource toolbar_action. */
    public static int toolbarAction = R.id.toolbar_action;

    /** The drawable resource toolbar_icon. */
    public static int toolbarIcon = R.drawable.toolbar_icon;

    /** The drawable resource trait_icon. */
    public static int traitIcon = R.drawable.trait_icon;

    /** The drawable resource ui_icon. */
    public static int ui_icon = R.drawable.ui_icon;

    /** The string resource unlock_banner. */
    public static int unlockBanner = R.string.unlock_banner;

    /** The drawable resource unread_icon. */
    public static int unreadIcon = R.drawable.unread_icon;

    /** The drawable resource upper_badge_icon. */
    public static int upperBadgeIcon = R.drawable.upper_badge_icon;

    /** The drawable resource user_image_placeholder. */
    public static int user_image_placeholder = R.drawable.user_image_placeholder;

    /** The drawable resource verification_badge_icon. */
    public static int verificationBadgeIcon = R.drawable.verification_badge_icon;
}
