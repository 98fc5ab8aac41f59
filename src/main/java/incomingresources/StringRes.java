package incomingresources;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class StringRes {
    /**
     * Private constructor: only the static ids are meant to be used, never an instance. Each field
     * copies its R.string id when the class initialises. Since the fields are not final, callers
     * read them at run time rather than having the value compiled in, and an assignment anywhere
     * changes the id every later reader gets.
     */
    private StringRes() {
    }

    /** The string resource empty_message_list_incoming_complete_profile_message. */
    public static int empty_message_list_incoming_complete_profile_message = R.string.empty_message_list_incoming_complete_profile_message;

    /** The string resource empty_message_list_incoming_complete_profile_title. */
    public static int empty_message_list_incoming_complete_profile_title = R.string.empty_message_list_incoming_complete_profile_title;

    /** The string resource empty_message_list_incoming_message. */
    public static int empty_message_list_incoming_message = R.string.empty_message_list_incoming_message;

    /** The string resource empty_message_list_incoming_one_like_message. */
    public static int empty_message_list_incoming_one_like_message = R.string.empty_message_list_incoming_one_like_message;

    /** The string resource empty_message_list_incoming_one_like_title. */
    public static int empty_message_list_incoming_one_like_title = R.string.empty_message_list_incoming_one_like_title;

    /** The string resource empty_message_list_incoming_title. */
    public static int empty_message_list_incoming_title = R.string.empty_message_list_incoming_title;

    /** The string resource incoming_match_request_card_like_category_lifestyle_highlight. */
    public static int incoming_match_request_card_like_category_lifestyle_highlight = R.string.incoming_match_request_card_like_category_lifestyle_highlight;

    /** The string resource info_item_list_item_title_compatibility_insight. */
    public static int info_item_list_item_title_compatibility_insight = R.string.info_item_list_item_title_compatibility_insight;
}
