package com.caldevik.core.util;

/**
 * Defines the reason a User is purchasing an Subscription
 */
public enum PurchaseReason {
    /**
     * The numbers are not in order and some are far apart, such as 6301; each is sent as-is, so
     * values must not be renumbered.
     */
    DEFAULT(1),
    NON_SUB_OPEN_COMM_UPSELL(2), // Non-subscriber opens someone's comm
    WRITE_MESSAGE(5),
    WHAT_IF(16),
    CONFIRMATION_UPSELL(6301),
    RQ_COMPLETE(13), // RQ Completion 
    MALIBU_PROFILE_PHOTO(22),
    MALIBU_MYMATCHES_STATIC_CARD(23),
    MYMATCHES_PROMO_BANNER(25),
    DASHBOARD_PROMO_BANNER(27), // Promo Clicking in Dashboard
    DASHBOARD_WHO_VIEWED_ME(28),
    DASHBOARD_PHOTO_UPLOAD(29), // Dashboard photo upload
    DASHBOARD_EMPTY_STATE(30),
    WHAT_IF_TESTING(39),
    MORE_UPSELL(44),
    COMM_STATIC_CARDS(50),
    COMM_PROMO_BANNER(51),
    MATCH_PROFILE_EHMAIL(52),
    PUSH_NOTIFICATION(53),//CTA in push message
    MARKETING_EMAILS(54),//CTA in marketing emails
    MY_MATCHES(62),
    MATCH_PROFILE_COMM(76),
    MATCH_CARD_LOCKED(82),
    DASHBOARD_FAVORITED_ME(5902),
    MATCHES_FAVORITED_ME(6201),
    MY_MATCHES_WHATIF_UPSELL(6202);
    /**
     * The stray semicolon after the last constant is an empty declaration and changes nothing.
     */
    ;

    private int value = 0;

    private PurchaseReason(int value) {
        this.value = value;
    }

    /**
     * The code is given out as a string, for example "6202", ready to append to a URL.
     */
    public String getValue() {
        return String.valueOf(value);
    }
}
