package cynovio;

import de.bravivan.app.R;

/**
 * View ids shown in groups: common parts, header and stub, own answers, open up choice and
 * selection buttons, the other side's buttons, and multi selection.
 */
public final class IdRes {
    /**
     * Ids are plain mutable static fields, read at runtime rather than inlined as constants.
     */
    public static int ID_1 = R.id.common_answered_by_me;
    public static int ID_2 = R.id.common_answered_from_match;
    public static int ID_3 = R.id.common_content;
    public static int ID_4 = R.id.common_header;
    public static int ID_5 = R.id.common_intro;
    public static int ID_6 = R.id.common_main_content;
    public static int ID_7 = R.id.common_subline;
    public static int ID_8 = R.id.common_text_1;
    public static int ID_9 = R.id.common_text_2;
    public static int ID_10 = R.id.common_title;

    public static int ID_11 = R.id.ice_breaker_header;
    public static int ID_12 = R.id.ice_breaker_main_view_stub;
    public static int ID_13 = R.id.ice_breaker_text;

    public static int ID_14 = R.id.choose_answer_button;
    public static int ID_15 = R.id.ice_breaker_answer_1;
    public static int ID_16 = R.id.ice_breaker_answer_2;
    public static int ID_17 = R.id.ice_breaker_button_1;
    public static int ID_18 = R.id.ice_breaker_button_2;

    public static int ID_19 = R.id.open_up_choice_answer_button;
    public static int ID_20 = R.id.ice_breaker_open_up_choice_button_1;
    public static int ID_21 = R.id.ice_breaker_open_up_choice_button_2;
    public static int ID_22 = R.id.ice_breaker_open_up_choice_button_3;
    public static int ID_23 = R.id.ice_breaker_open_up_choice_button_4;
    public static int ID_24 = R.id.ice_breaker_open_up_choice_description;
    public static int ID_25 = R.id.ice_breaker_selection_button_1;
    public static int ID_26 = R.id.ice_breaker_selection_button_2;
    public static int ID_27 = R.id.ice_breaker_selection_button_3;
    public static int ID_28 = R.id.ice_breaker_selection_button_4;

    public static int ID_29 = R.id.other_open_up_choice_answer_button;
    public static int ID_30 = R.id.other_ice_breaker_open_up_choice_button_1;
    public static int ID_31 = R.id.other_ice_breaker_open_up_choice_button_2;
    public static int ID_32 = R.id.other_ice_breaker_open_up_choice_button_3;
    public static int ID_33 = R.id.other_ice_breaker_open_up_choice_button_4;
    public static int ID_34 = R.id.other_ice_breaker_selection_image;
    public static int ID_35 = R.id.other_selection_button_1;
    public static int ID_36 = R.id.other_selection_button_2;
    public static int ID_37 = R.id.other_selection_button_3;
    public static int ID_38 = R.id.other_selection_button_4;

    /**
     * Multi selection has five buttons where the other groups have four, plus an image and a
     * confirm button.
     */
    public static int ID_39 = R.id.other_ice_breaker_multi_selection_button_1;
    public static int ID_40 = R.id.other_ice_breaker_multi_selection_button_2;
    public static int ID_41 = R.id.other_ice_breaker_multi_selection_button_3;
    public static int ID_42 = R.id.other_ice_breaker_multi_selection_button_4;
    public static int ID_43 = R.id.other_ice_breaker_multi_selection_button_5;
    public static int ID_44 = R.id.other_ice_breaker_multi_selection_image;
    public static int ID_45 = R.id.other_multi_selection_button_confirm;

    /** The id resource arrow_image. */
    public static int arrowImage = R.id.arrow_image;

    /** The id resource badge_image. */
    public static int badgeImage = R.id.badge_image;

    /** The id resource blurred_image. */
    public static int blurredImage = R.id.blurred_image;

    /** The id resource current_count_label. */
    public static int currentCountLabel = R.id.current_count_label;

    /** The id resource first_arrow_image. */
    public static int firstArrowImage = R.id.first_arrow_image;

    /** The string resource first_image_selected_end. */
    public static int firstImageSelectedEnd = R.string.first_image_selected_end;

    /** The id resource first_item_spacer. */
    public static int firstItemSpacer = R.id.first_item_spacer;

    /** The id resource gradient_layout. */
    public static int gradientLayout = R.id.gradient_layout;

    /** The id resource image_pair_container. */
    public static int imagePairContainer = R.id.image_pair_container;

    /** The id resource large_badge_image. */
    public static int largeBadgeImage = R.id.large_badge_image;

    /** The id resource layout. */
    public static int layout = R.id.layout;

    /** The id resource left_anchor. */
    public static int leftAnchor = R.id.left_anchor;

    /** The id resource left_image. */
    public static int leftImage = R.id.left_image;

    /** The id resource left_line. */
    public static int leftLine = R.id.left_line;

    /** The id resource message_text. */
    public static int messageText = R.id.message_text;

    /** The id resource my_image. */
    public static int myImage = R.id.my_image;

    /** The id resource next_count_label. */
    public static int nextCountLabel = R.id.next_count_label;

    /** The id resource partner_image. */
    public static int partnerImage = R.id.partner_image;

    /** The id resource reveal_panel. */
    public static int revealPanel = R.id.reveal_panel;

    /** The id resource right_anchor. */
    public static int rightAnchor = R.id.right_anchor;

    /** The id resource right_line. */
    public static int rightLine = R.id.right_line;

    /** The id resource scale_icon. */
    public static int scaleIcon = R.id.scale_icon;

    /** The id resource second_arrow_image. */
    public static int secondArrowImage = R.id.second_arrow_image;

    /** The string resource second_image_selected_end. */
    public static int secondImageSelectedEnd = R.string.second_image_selected_end;

    /** The id resource single_image. */
    public static int singleImage = R.id.single_image;

    /** The id resource status_icon. */
    public static int statusIcon = R.id.status_icon;

    /** The id resource age_text. */
    public static int age_text = R.id.age_text;

    /** The id resource avatar_image. */
    public static int avatar_image = R.id.avatar_image;

    /** The id resource back_icon. */
    public static int back_icon = R.id.back_icon;

    /** The id resource bottom_container. */
    public static int bottom_container = R.id.bottom_container;

    /** The id resource close_icon. */
    public static int close_icon = R.id.close_icon;

    /** The id resource compose_view. */
    public static int compose_view = R.id.compose_view;

    /** The id resource content_layout. */
    public static int content_layout = R.id.content_layout;

    /** The id resource divider_view. */
    public static int divider_view = R.id.divider_view;

    /** The id resource flag_icon. */
    public static int flag_icon = R.id.flag_icon;

    /** The id resource icon_container. */
    public static int icon_container = R.id.icon_container;

    /** The id resource icon_image. */
    public static int icon_image = R.id.icon_image;

    /** The id resource interstitial_title_text. */
    public static int interstitial_title_text = R.id.interstitial_title_text;

    /** The id resource like_icon. */
    public static int like_icon = R.id.like_icon;

    /** The id resource more_icon. */
    public static int more_icon = R.id.more_icon;

    /** The id resource overlay_container. */
    public static int overlay_container = R.id.overlay_container;

    /** The id resource result_list. */
    public static int result_list = R.id.result_list;

    /** The id resource scrim_view. */
    public static int scrim_view = R.id.scrim_view;

    /** The id resource share_icon. */
    public static int share_icon = R.id.share_icon;

    /** The id resource subtitle_text. */
    public static int subtitle_text = R.id.subtitle_text;

    /** The id resource title_text. */
    public static int title_text = R.id.title_text;

    /** The id resource toolbar. */
    public static int toolbar = R.id.toolbar;

    /** The id resource top_container. */
    public static int top_container = R.id.top_container;
}
