package cynovio;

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
}
