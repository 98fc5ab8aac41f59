/*
 * Maps the dotted category strings that name upsell placements to a fixed set of enum cases, with
 * UNKNOWN_UPSELL as the fallback for any text that matches none of them.
 */
package com.caldevik.home.matches.dto.profile

enum class AdCategory(val category: String) {
    MATCH_PROFILE_COMPATIBILITY_DETAILS_UPSELL("match.profile.compatibility.details.upsell"),
    PHOTO_GALLERY_SUB_UPSELL("photo.gallery.sub.upsell"),
    PROFILE_GALLERY_SUBSCRIBER_UPSELL("mobile.match.profile.primary.photo.upsell"),
    PHOTO_GALLERY_SWIPE_UPSELL("photo.gallery.swipe.upsell"),
    COMM_INBOX_SEE_UNLIMITED_MESSAGES("comm.inbox.see.unlimited.messages"),
    COMM_INBOX_NO_MESSAGES_SEE_UNLIMITED_MESSAGES("comm.inbox.no.message.see.unlimited.messages"),
    COMM_INBOX_SEE_UNLIMITED_MESSAGES_SINGULAR("comm.inbox.see.unlimited.messages.singular"),
    COMM_INBOX_TOP_SEE_UNLIMITED_MESSAGES("comm.inbox.top.see.unlimited.messages"),
    MY_MATCHES_UPGRADE_CARDS("mymatches.upgrade.cards"),
    MY_MATCHES_WHATIF_CARDS("mymatches.whatif.upsell"),
    MATCH_PROFILE_COMM_CTA_UPSELL("match.profile.comm.cta.upsell"),
    GENERIC_MY_MATCHES_COMM_MESSAGES("generic.mymatches.comm.messages.upsell"),
    TARGETED_MY_MATCHES_COMM_MESSAGES("targeted.mymatches.comm.messages.upsell"),
    GENERIC_MY_MATCHES_FAVORITED_ME("generic.mymatches.favorited.me.upsell"),
    TARGETED_MY_MATCHES_FAVORITED_ME("targeted.mymatches.favorited.me.upsell"),
    GENERIC_MY_MATCHES_VIEWED_ME("generic.mymatches.viewed.me.upsell"),
    GENERIC_MY_MATCHES_SMILED_AT_ME("generic.mymatches.smiled.at.me.upsell"),
    GENERIC_MY_MATCHES_WHATIF_ME("generic.mymatches.whatif.me.upsell"),
    UNKNOWN_UPSELL("unknown.upsell");

    companion object {
        /**
         * Compares the input against every constant's string with ==, so the match is exact and
         * case-sensitive; a null or unknown value such as "foo" leaves the UNKNOWN_UPSELL default
         * in place.
         */
        fun fromCategory(category: String?): AdCategory {
            var returnCategory: AdCategory = UNKNOWN_UPSELL
            // The loop never breaks and keeps the last match, but every category string is
            // distinct, so at most one constant can match; for example, "mymatches.whatif.upsell"
            // gives MY_MATCHES_WHATIF_CARDS.
            values().forEach {
                if (it.category == category) {
                    returnCategory = it
                }
            }
            return returnCategory
        }
    }
}
