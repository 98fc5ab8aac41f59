/*
 * Shared string values for DwhEvent fields, grouped by the field each fills: category,
 * subcategory, target id, cd values and action.
 */
package de.bravivan.matchprofile.domain.tracking

object TrackingConstants {

    const val CATEGORY_VALUE_PARTNER_PROFILE = "partner_profile"
    const val CATEGORY_VALUE_PHOTO_BADGE = "realtime_photo_badge"
    const val CATEGORY_VALUE_SMS = "sms_verification_badge"

    const val SUBCATEGORY_VALUE_FACT_FILE = "factfile"
    const val SUBCATEGORY_VALUE_PERSONAL_QUOTE = "personal_quote"
    const val SUBCATEGORY_VALUE_PROFILE_QUESTION = "profile_question"
    const val SUBCATEGORY_VALUE_PROFILE = "profile"
    const val SUBCATEGORY_VALUE_LIFESTYLE_HIGHLIGHTS = "lifestyle_highlights"
    const val SUBCATEGORY_VALUE_PHOTOS = "photos"
    const val SUBCATEGORY_TOOLTIP = "tooltip"

    const val TARGET_ID_SLIDER = "slider"
    const val TARGET_ID_BUTTON_MORE = "button_more"
    const val TARGET_ID_TOOLTIP_OPEN = "open_tooltip"
    const val TARGET_ID_END_OF_SLIDER = "end_of_slider"

    /**
     * This is a format pattern, not a final value: formatting it with a count of 3 yields
     * "3_items".
     */
    const val CD_VALUE_ITEMS_COUNT = "%d_items"

    /**
     * Candidate values for a cd3 field, one for each place a photo can appear.
     */
    const val CD3_VALUE_PHOTO_DECK = "card_photo_deck"
    const val CD3_VALUE_PHOTO_PROFILE = "profile_picture"
    const val CD3_VALUE_GALLERY_PICTURE = "gallery_picture"

    const val ACTION_VIEW = "view"

    /**
     * Bare words with no count or separator, unlike the pattern in CD_VALUE_ITEMS_COUNT.
     */
    const val TRACKING_VALUE_INTERESTS_COUNT_POSTFIX = "interests"
    const val TRACKING_VALUE_SIMILARITIES_COUNT_POSTFIX = "similarities"
}
