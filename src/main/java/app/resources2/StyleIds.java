/*
 * Collects style and string resource ids from the app's generated R class into static int fields,
 * so other code can reference them under these names. Each field is assigned once when the class
 * initializes and holds whatever value R carries for that resource. The style fields fall into
 * base theme styles, version-tagged variants, font-family styles, text appearances and a block of
 * dls_demo styles; the string fields below them cover profile labels, error and favorite texts,
 * event names and a song URL.
 */
package app.resources2;

import de.bravivan.app.R;

/**
 * The STYLE_n numbers follow the ASCII order of the resource names, not API level or meaning:
 * Base_Theme names come first because 'T' sorts before 'V', and every Base_V name (STYLE_8 to
 * STYLE_11) precedes every Base_v name (STYLE_12 to STYLE_17) since uppercase 'V' (86) sorts
 * before lowercase 'v' (118), so STYLE_12 (v23) comes after STYLE_11 (V33).
 */
public final class StyleIds {
    /**
     * STYLE_1 to STYLE_7 are the unversioned Base_Theme styles for the common module, Dls and UI
     * component themes.
     */
    public static int STYLE_1 = R.style.Base_Theme_FlirtCommonModule_ActionSheet_ActionSheetContainer;
    public static int STYLE_2 = R.style.Base_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_3 = R.style.Base_Theme_FlirtCommonModule_FeatureBanner_TargetActions;
    public static int STYLE_4 = R.style.Base_Theme_FlirtCommonModule_FeatureBanner_TargetTransitions;
    public static int STYLE_5 = R.style.Base_Theme_FlirtDls;
    public static int STYLE_6 = R.style.Base_Theme_FlirtDls_DashboardApp;
    public static int STYLE_7 = R.style.Base_Theme_FlirtUiComponents;
    /**
     * STYLE_8 to STYLE_17 point to FeatureBanner styles whose names carry a version tag (V21, V26,
     * V28, V33, v23, v31, v33); STYLE_11 and STYLE_15, for V33 and v33, are distinct R fields
     * because Java names are case-sensitive.
     */
    public static int STYLE_8 = R.style.Base_V21_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_9 = R.style.Base_V26_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_10 = R.style.Base_V28_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_11 = R.style.Base_V33_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_12 = R.style.Base_v23_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_13 = R.style.Base_v23_Theme_FlirtCommonModule_FeatureBanner_TargetActions;
    public static int STYLE_14 = R.style.Base_v31_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_15 = R.style.Base_v33_Theme_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_16 = R.style.Base_v33_Theme_FlirtCommonModule_FeatureBanner_TargetActions;
    public static int STYLE_17 = R.style.Base_v33_Theme_FlirtCommonModule_FeatureBanner_TargetTransitions;
    /**
     * STYLE_18 to STYLE_23 are font-family styles for the UI component theme, each tied to a
     * family name and a version tag.
     */
    public static int STYLE_18 = R.style.Family_Google_Regular_Default_v23_Theme_FlirtUiComponents;
    public static int STYLE_19 = R.style.Family_Google_Regular_Semi_Condensed_v23_Theme_FlirtUiComponents;
    public static int STYLE_20 = R.style.Family_Google_Regular_v23_Theme_FlirtUiComponents;
    public static int STYLE_21 = R.style.Family_Google_Regular_v28_Theme_FlirtUiComponents;
    public static int STYLE_22 = R.style.Family_Sans_v23_Theme_FlirtUiComponents;
    public static int STYLE_23 = R.style.Family_Serif_v23_Theme_FlirtUiComponents;
    /**
     * STYLE_24 to STYLE_26 are the text appearance styles and the top-level FeatureBanner theme.
     */
    public static int STYLE_24 = R.style.TextAppearance_FlirtCommonModule_FeatureBanner_Target;
    public static int STYLE_25 = R.style.TextAppearance_FlirtUiComponents;
    public static int STYLE_26 = R.style.Theme_FlirtCommonModule_FeatureBanner_Target;
    /**
     * The STYLE_EXTRA fields carry the dls_demo styles in the same name order: content, simple and
     * with_steps, each followed by its nested parts.
     */
    public static int STYLE_EXTRA_1 = R.style.dls_demo_content;
    public static int STYLE_EXTRA_2 = R.style.dls_demo_content_content;
    public static int STYLE_EXTRA_3 = R.style.dls_demo_content_header;
    public static int STYLE_EXTRA_4 = R.style.dls_demo_content_header_header_text;
    public static int STYLE_EXTRA_5 = R.style.dls_demo_simple;
    public static int STYLE_EXTRA_6 = R.style.dls_demo_simple_body_subtitle;
    public static int STYLE_EXTRA_7 = R.style.dls_demo_simple_body_text;
    public static int STYLE_EXTRA_8 = R.style.dls_demo_simple_header;
    public static int STYLE_EXTRA_9 = R.style.dls_demo_simple_header_header_title;
    public static int STYLE_EXTRA_10 = R.style.dls_demo_with_steps;
    public static int STYLE_EXTRA_11 = R.style.dls_demo_with_steps_content;
    public static int STYLE_EXTRA_12 = R.style.dls_demo_with_steps_simple;
    public static int STYLE_EXTRA_13 = R.style.dls_demo_with_steps_simple_headline;

    /** The string resource about_me_statement_subject. */
    public static int ABOUT_ME_STATEMENT_SUBJECT = R.string.about_me_statement_subject;

    /** The event name resource event_add_message_onboarding. */
    public static int ADD_MESSAGE_ONBOARDING = R.string.event_add_message_onboarding;

    /** The string resource body_height_and_type_label. */
    public static int BODY_HEIGHT_AND_TYPE_LABEL = R.string.body_height_and_type_label;

    /** The string resource child_desire_label. */
    public static int CHILD_DESIRE_LABEL = R.string.child_desire_label;

    /** The string resource drinking_habits_label. */
    public static int DRINKING_HABITS_LABEL = R.string.drinking_habits_label;

    /** The string resource error_snackbar_action. */
    public static int ERROR_SNACKBAR_ACTION = R.string.error_snackbar_action;

    /** The string resource ethnicity_label. */
    public static int ETHNICITY_LABEL = R.string.ethnicity_label;

    /** The string resource favorite_added. */
    public static int FAVORITE_ADDED = R.string.favorite_added;

    /** The string resource favorite_removed. */
    public static int FAVORITE_REMOVED = R.string.favorite_removed;

    /** The string resource generic_error. */
    public static int GENERIC_ERROR = R.string.generic_error;

    /** The event name resource event_lifestyle_like_onboarding. */
    public static int LIFESTYLE_LIKE_ONBOARDING = R.string.event_lifestyle_like_onboarding;

    /** The event name resource event_like_onboarding. */
    public static int LIKE_ONBOARDING = R.string.event_like_onboarding;

    /** The string resource political_view_label. */
    public static int POLITICAL_VIEW_LABEL = R.string.political_view_label;

    /** The string resource religion_label. */
    public static int RELIGION_LABEL = R.string.religion_label;

    /** The string resource smoker_label. */
    public static int SMOKER_LABEL = R.string.smoker_label;

    /** The string resource song_url. */
    public static int SONG_URL = R.string.song_url;

    /** The string resource sportivity_label. */
    public static int SPORTIVITY_LABEL = R.string.sportivity_label;

    /** The string resource university_label. */
    public static int UNIVERSITY_LABEL = R.string.university_label;
}
