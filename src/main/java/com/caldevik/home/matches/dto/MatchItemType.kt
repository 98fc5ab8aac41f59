/*
 * Lists the kinds of entries a matches list can hold, each tied to an integer code. It maps codes
 * or upsells back to a kind, returning UNKNOWN when nothing matches.
 */
package com.caldevik.home.matches.dto

import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.Upsell

enum class MatchItemType(val type: Int) {
    UNKNOWN(-1),
    MATCH_CARD(0),
    RESTART_MEMBERSHIP_RESTART_NOW(1),
    RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE(2),
    RESTART_MEMBERSHIP_GOODBYE_PHOTOS(3),
    RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT(4),
    RESTART_MEMBERSHIP_CONFIRMATION(5),
    PROMO1(6),
    PROMO2(7),
    PROMO3(8),
    PROMO4(9),
    COMPATIBILITY_TYPE_ONE(10),
    COMPATIBILITY_TYPE_TWO(11),
    DAILY_INTRO(12),
    DAILY_UPSELL(13),
    DAILY_OUTRO(14),
    LOADER(15),
    ONBOARDING(17),
    WHATIF(18),
    BAU_WHATIF_UPSELL(19),
    FREE_X_PHOTO_UPSELL(20),
    FREE_X_COMM_MESSAGE(21),
    FREE_X_FAVORITED_ME(22),
    FREE_X_VIEWED_ME(23),
    FREE_X_SMILED_AT_ME(24),
    FREE_X_WHATIF_UPSELL(25),
    PROMO_PERCENTAGE(26);

    companion object {
        /**
         * Scans values() in order and returns the first entry with an equal code. For example, 12
         * gives DAILY_INTRO, while 16 or any other unlisted code gives UNKNOWN.
         */
        fun fromType(type: Int): MatchItemType {
            var matchItemType = UNKNOWN

            for (value in values()) {
                if (value.type == type) {
                    matchItemType = value
                    break
                }
            }
            return matchItemType
        }

        /**
         * A null upsell gives UNKNOWN. Otherwise the upsell id is mapped to an AdCategory. The
         * generic and targeted categories for comm messages share one type, as do those for
         * favorited-me. Any other category gives UNKNOWN.
         */
        fun getFromUpsell(upsell: Upsell?): MatchItemType =
                if (upsell == null) UNKNOWN
                else when (AdCategory.fromCategory(upsell.id)) {
                    AdCategory.GENERIC_MY_MATCHES_COMM_MESSAGES, AdCategory.TARGETED_MY_MATCHES_COMM_MESSAGES -> FREE_X_COMM_MESSAGE
                    AdCategory.GENERIC_MY_MATCHES_FAVORITED_ME, AdCategory.TARGETED_MY_MATCHES_FAVORITED_ME -> FREE_X_FAVORITED_ME
                    AdCategory.GENERIC_MY_MATCHES_VIEWED_ME -> FREE_X_VIEWED_ME
                    AdCategory.GENERIC_MY_MATCHES_SMILED_AT_ME -> FREE_X_SMILED_AT_ME
                    AdCategory.GENERIC_MY_MATCHES_WHATIF_ME -> FREE_X_WHATIF_UPSELL
                    else -> UNKNOWN
                }
    }
}
