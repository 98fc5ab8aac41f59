/*
 * Translates a PaywallOrigin into a flat string map of tracking parameters for a paywall click.
 * map picks a subcategory and a target_id for each origin and passes them to generateParameters,
 * which adds the fixed action "click" and, only when supplied, cd1 and path_name. Most origins map
 * to fixed strings, while a few copy values carried by the origin itself. The class holds no
 * state, and mapping SyraFenRefill throws an IllegalStateException instead of returning a map.
 */
package de.bravivan.payment.domain

import de.bravivan.core.android.model.PaywallOrigin
import app.mapping.Mapper

class PaywallOriginToTrackingParameterSetMapper : Mapper<PaywallOrigin, Map<String, String>> {

    /**
     * The three keys subcategory, target_id and action are always present; the two optional
     * parameters are put only when non-null, so a missing value drops the key rather than storing
     * a null or empty entry.
     */
    private fun generateParameters(
        subcategory: String,
        targetId: String,
        cd1: String? = null,
        pathName: String? = null
    ): Map<String, String> {
        // mutableMapOf gives a LinkedHashMap, so entries iterate in insertion order: subcategory,
        // target_id, action, then cd1 and path_name; each key is written once, so no value is
        // overwritten.
        return mutableMapOf(
            "subcategory" to subcategory,
            "target_id" to targetId,
            "action" to "click"
        ).apply {
            cd1?.let { put("cd1", it) }
            // Example: PartnerProfileHeader with trackingPath "gallery" yields
            // subcategory=partner_profile, target_id=header_picture, action=click,
            // path_name=gallery and no cd1 key.
            pathName?.let { put("path_name", it) }
        }
    }

    /**
     * The when is used as an expression with no else branch, so it must cover every PaywallOrigin
     * case; a new case fails to compile until a branch is added here.
     */
    override fun map(from: PaywallOrigin): Map<String, String> {
        // Only SortOptions, PartnerPhotoTeaserClick and DiscountLayer take target_id from the
        // origin. DiscountLayer passes cd1 positionally as the third argument, while the profile
        // picture, header, photo deck and photo teaser branches pass trackingPath by name as
        // path_name. The same target_id can recur under different subcategories, such as distance
        // under search_settings, partner_profile and lists, so only the pair identifies an origin.
        return when (from) {
            is PaywallOrigin.SortOptions -> generateParameters("match_list_sorting", from.sortOption)
            is PaywallOrigin.SearchSettingsAge -> generateParameters("search_settings", "age")
            is PaywallOrigin.SearchSettingsChildDesire -> generateParameters("search_settings", "desire_to_have_children")
            is PaywallOrigin.SearchSettingsRegionSearch -> generateParameters("search_settings", "region")
            is PaywallOrigin.SearchSettingsHeight -> generateParameters("search_settings", "height")
            is PaywallOrigin.SearchSettingsDistance -> generateParameters("search_settings", "distance")
            is PaywallOrigin.SearchSettingsIncome -> generateParameters("search_settings", "income")
            is PaywallOrigin.SearchSettingsEducation -> generateParameters("search_settings", "education")
            is PaywallOrigin.SearchSettingsChildren -> generateParameters("search_settings", "children")
            is PaywallOrigin.SearchSettingsEthnicity -> generateParameters("search_settings", "ethnicity")
            is PaywallOrigin.SearchSettingsReligion -> generateParameters("search_settings", "religion")
            is PaywallOrigin.SearchSettingsSmoking -> generateParameters("search_settings", "smoking")
            is PaywallOrigin.PartnerProfilePicture -> generateParameters("partner_profile", "partner_picture", pathName = from.trackingPath)
            is PaywallOrigin.PartnerProfileSendMessage -> generateParameters("partner_profile", "send_message")
            is PaywallOrigin.PartnerProfileHeader -> generateParameters("partner_profile", "header_picture", pathName = from.trackingPath)
            is PaywallOrigin.SecondChanceMessage -> generateParameters("partner_profile", "second_chance_message")
            is PaywallOrigin.PremiumTeaserPhotoDeck -> generateParameters("partner_profile", "card_photo_deck", pathName = from.trackingPath)
            is PaywallOrigin.PartnerPhotoTeaserClick -> generateParameters("partner_profile", from.targetId, pathName = from.trackingPath)
            is PaywallOrigin.ReactionWithComment -> generateParameters("partner_profile", "text_field")
            is PaywallOrigin.FactFileItemDistance -> generateParameters("partner_profile", "distance")
            is PaywallOrigin.ConversationSendMessage -> generateParameters("messaging", "send_message")
            is PaywallOrigin.BlurredMessage -> generateParameters("messaging", "blurred_message")
            is PaywallOrigin.PhotoHint -> generateParameters("messaging", "photo_hint")
            is PaywallOrigin.ChatList -> generateParameters("lists", "contacts")
            is PaywallOrigin.FavoriteList -> generateParameters("lists", "favorites")
            is PaywallOrigin.MatchList -> generateParameters("lists", "matches")
            is PaywallOrigin.VisitorList -> generateParameters("lists", "visitors")
            is PaywallOrigin.BlurredVisitor -> generateParameters("lists", "blurred_visitor")
            is PaywallOrigin.RalnorioDistance -> generateParameters("lists", "distance")
            is PaywallOrigin.RalnorioMessagingButton -> generateParameters("lists", "send_message")
            is PaywallOrigin.MarketingPushNotification -> generateParameters("push_notification", "marketing_push")
            is PaywallOrigin.Unknown -> generateParameters("unknown", "unknown")
            is PaywallOrigin.ProfilePersonality -> generateParameters("own_profile", "personality_profile")
            is PaywallOrigin.DiscountLayer -> generateParameters("layer", from.discountType, from.cd1)
            is PaywallOrigin.IncomingMatchRequestPhotoTeaser -> generateParameters("incoming_match_list_screen", "profile_picture")
            is PaywallOrigin.IncomingMatchRequestMessageTeaser -> generateParameters("incoming_match_list_screen", "view_message")
            is PaywallOrigin.IncomingMatchRequestBigBetweenPremiumCard -> generateParameters("incoming_match_list_screen", "premium_card_inbetween")
            is PaywallOrigin.IncomingMatchRequestTopPremiumBanner -> generateParameters("incoming_match_list_screen", "premium_teaser_top")
            is PaywallOrigin.IncomingMatchRequestClicked -> generateParameters("incoming_match_list_screen", "open_profile")
            is PaywallOrigin.IncomingMatchRequestReply -> generateParameters("incoming_match_list_screen", "reply_button")
            // The refill dialog opens no tracked paywall visit; callers filter it out before mapping.
            PaywallOrigin.SyraFenRefill -> error("$from should not be tracked")
        }
    }
}
