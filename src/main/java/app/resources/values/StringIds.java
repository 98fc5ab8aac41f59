/*
 * Lists string resource ints: the lettered fields hold fixed literals, and the named fields take
 * their values from R.string entries for the chat list, push guidance and snackbar. None is final,
 * so none is a compile-time constant usable as a switch label, and any code can reassign them.
 */
package app.resources.values;

import de.bravivan.app.R;

/**
 * The class has twenty-nine lettered literal fields. Declared order and numeric order agree,
 * except for stringUpperA to stringUpperC, which are declared between stringU and stringV yet hold
 * larger values than stringZ.
 */
public final class StringIds {
    /**
     * stringA to stringD hold four consecutive values, 2132017563 to 2132017566. Elsewhere
     * neighbouring fields leave gaps, so no value may be derived from the one above it.
     */
    public static int stringA = 2132017563;
    public static int stringB = 2132017564;
    public static int stringC = 2132017565;
    public static int stringD = 2132017566;
    public static int stringE = 2132017769;
    public static int stringF = 2132017771;
    public static int stringG = 2132017772;
    public static int stringH = 2132017773;
    public static int stringI = 2132017826;
    public static int stringJ = 2132017835;
    public static int stringK = 2132017836;
    public static int stringL = 2132017837;
    /**
     * stringM comes two above stringL (2132017837 to 2132017839), and stringM to stringR then run
     * consecutively up to 2132017844.
     */
    public static int stringM = 2132017839;
    public static int stringN = 2132017840;
    public static int stringO = 2132017841;
    public static int stringP = 2132017842;
    public static int stringQ = 2132017843;
    public static int stringR = 2132017844;
    public static int stringS = 2132017952;
    public static int stringT = 2132017953;
    public static int stringU = 2132017985;
    /**
     * All three Upper fields exceed stringZ's 2132017993; stringUpperC is the largest at
     * 2132018740.
     */
    public static int stringUpperA = 2132018163;
    public static int stringUpperB = 2132018208;
    public static int stringUpperC = 2132018740;
    /**
     * stringV resumes the lettered run at 2132017986, one above stringU, and stringW to stringZ
     * run consecutively from 2132017990.
     */
    public static int stringV = 2132017986;
    public static int stringW = 2132017990;
    public static int stringX = 2132017991;
    public static int stringY = 2132017992;
    public static int stringZ = 2132017993;

    /** The string resource chat_list_empty_action. */
    public static int chatListEmptyAction = R.string.chat_list_empty_action;

    /** The string resource chat_list_error_button. */
    public static int chatListErrorButton = R.string.chat_list_error_button;

    /** The string resource chat_list_error_subtitle. */
    public static int chatListErrorSubtitle = R.string.chat_list_error_subtitle;

    /** The string resource chat_list_error_title. */
    public static int chatListErrorTitle = R.string.chat_list_error_title;

    /** The string resource chat_list_title. */
    public static int chatListTitle = R.string.chat_list_title;

    /** The string resource empty_chat_list_complete_profile_body. */
    public static int emptyChatListCompleteProfileBody = R.string.empty_chat_list_complete_profile_body;

    /** The string resource empty_chat_list_complete_profile_headline. */
    public static int emptyChatListCompleteProfileHeadline = R.string.empty_chat_list_complete_profile_headline;

    /** The string resource empty_chat_list_incomplete_profile_body. */
    public static int emptyChatListIncompleteProfileBody = R.string.empty_chat_list_incomplete_profile_body;

    /** The string resource empty_chat_list_incomplete_profile_headline. */
    public static int emptyChatListIncompleteProfileHeadline = R.string.empty_chat_list_incomplete_profile_headline;

    /** The string resource push_guidance_description. */
    public static int pushGuidanceDescription = R.string.push_guidance_description;

    /** The string resource push_guidance_image_description. */
    public static int pushGuidanceImageDescription = R.string.push_guidance_image_description;

    /** The string resource push_guidance_intermediary_action. */
    public static int pushGuidanceIntermediaryAction = R.string.push_guidance_intermediary_action;

    /** The string resource push_guidance_negative_action. */
    public static int pushGuidanceNegativeAction = R.string.push_guidance_negative_action;

    /** The string resource push_guidance_positive_action. */
    public static int pushGuidancePositiveAction = R.string.push_guidance_positive_action;

    /** The string resource push_guidance_title. */
    public static int pushGuidanceTitle = R.string.push_guidance_title;

    /** The string resource snackbar_error_message. */
    public static int snackbarErrorMessage = R.string.snackbar_error_message;

    /** The string resource snackbar_retry_label. */
    public static int snackbarRetryLabel = R.string.snackbar_retry_label;
}
