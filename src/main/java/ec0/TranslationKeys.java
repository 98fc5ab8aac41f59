package ec0;

import de.bravivan.app.R;

/**
 * String resource ids by name; each field holds the id of a resource, and is not final, like the
 * other id holders.
 */
public final class TranslationKeys {
    /**
     * Private constructor. The fields named *CardView hold drawable ids, not string ids, so they
     * must go to a drawable lookup, not a string lookup.
     */
    private TranslationKeys() {
    }

    /** The string resource editable_error_message. */
    public static int editableErrorMessage = R.string.editable_error_message;

    /** The string resource fourth_card_button. */
    public static int fourthCardButton = R.string.fourth_card_button;

    /** The string resource fourth_card_text. */
    public static int fourthCardText = R.string.fourth_card_text;

    /** The string resource fourth_card_title. */
    public static int fourthCardTitle = R.string.fourth_card_title;

    /** The drawable resource healthy_dating_fourth_card. */
    public static int fourthCardView = R.drawable.healthy_dating_fourth_card;

    /** The string resource premium_activated. */
    public static int premiumActivated = R.string.premium_activated;

    /** The string resource second_card_button. */
    public static int secondCardButton = R.string.second_card_button;

    /** The string resource second_card_text. */
    public static int secondCardText = R.string.second_card_text;

    /** The string resource second_card_title. */
    public static int secondCardTitle = R.string.second_card_title;

    /** The drawable resource healthy_dating_second_card. */
    public static int secondCardView = R.drawable.healthy_dating_second_card;

    /** The string resource settings_more_title. */
    public static int settingsMoreTitle = R.string.settings_more_title;

    /** The string resource third_card_button. */
    public static int thirdCardButton = R.string.third_card_button;

    /** The string resource third_card_text. */
    public static int thirdCardText = R.string.third_card_text;

    /** The string resource third_card_title. */
    public static int thirdCardTitle = R.string.third_card_title;

    /** The drawable resource healthy_dating_third_card. */
    public static int thirdCardView = R.drawable.healthy_dating_third_card;
}
