package de.bravivan.core.android.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Where a paywall was opened from. Passed to the paywall in bundles and navigation arguments, so
 * every origin is Parcelable; PaywallOriginToTrackingParameterSetMapper turns each one into the
 * tracking parameters of the paywall visit.
 */
sealed class PaywallOrigin : Parcelable {

    @Parcelize
    data class SortOptions(val sortOption: String) : PaywallOrigin()

    @Parcelize
    data object SearchSettingsAge : PaywallOrigin()

    @Parcelize
    data object SearchSettingsChildDesire : PaywallOrigin()

    @Parcelize
    data object SearchSettingsChildren : PaywallOrigin()

    @Parcelize
    data object SearchSettingsDistance : PaywallOrigin()

    @Parcelize
    data object SearchSettingsEducation : PaywallOrigin()

    @Parcelize
    data object SearchSettingsEthnicity : PaywallOrigin()

    @Parcelize
    data object SearchSettingsHeight : PaywallOrigin()

    @Parcelize
    data object SearchSettingsIncome : PaywallOrigin()

    @Parcelize
    data object SearchSettingsRegionSearch : PaywallOrigin()

    @Parcelize
    data object SearchSettingsReligion : PaywallOrigin()

    @Parcelize
    data object SearchSettingsSmoking : PaywallOrigin()

    @Parcelize
    data object ProfilePersonality : PaywallOrigin()

    /** A partner's picture was tapped; trackingPath is the path of the profile it was shown on. */
    @Parcelize
    data class PartnerProfilePicture(val trackingPath: String) : PaywallOrigin()

    /** A photo teaser on a partner profile was tapped; targetId names the teaser. */
    @Parcelize
    data class PartnerPhotoTeaserClick(val trackingPath: String, val targetId: String) : PaywallOrigin()

    /** The header picture of a partner profile was tapped; trackingPath as for PartnerProfilePicture. */
    @Parcelize
    data class PartnerProfileHeader(val trackingPath: String) : PaywallOrigin()

    /** The premium teaser in a partner's photo deck was tapped; trackingPath as above. */
    @Parcelize
    data class PremiumTeaserPhotoDeck(val trackingPath: String) : PaywallOrigin()

    /**
     * Its chiffre is returned as chiffreForWebApi. A new origin that carries a partner also has to
     * be added there.
     */
    @Parcelize
    data class PartnerProfileSendMessage(val partnerChiffre: String) : PaywallOrigin()

    /**
     * chiffreForWebApi returns targetChiffre for this origin.
     */
    @Parcelize
    data class SecondChanceMessage(val targetChiffre: String) : PaywallOrigin()

    @Parcelize
    data class ReactionWithComment(val partnerChiffre: String) : PaywallOrigin()

    @Parcelize
    data object FactFileItemDistance : PaywallOrigin()

    @Parcelize
    data class ConversationSendMessage(val partnerChiffre: String) : PaywallOrigin()

    @Parcelize
    data object BlurredMessage : PaywallOrigin()

    @Parcelize
    data object PhotoHint : PaywallOrigin()

    @Parcelize
    data object ChatList : PaywallOrigin()

    @Parcelize
    data object FavoriteList : PaywallOrigin()

    @Parcelize
    data object MatchList : PaywallOrigin()

    @Parcelize
    data object VisitorList : PaywallOrigin()

    @Parcelize
    data object BlurredVisitor : PaywallOrigin()

    @Parcelize
    data object RalnorioDistance : PaywallOrigin()

    /**
     * This origin also supplies its partnerChiffre as chiffreForWebApi.
     */
    @Parcelize
    data class RalnorioMessagingButton(val partnerChiffre: String) : PaywallOrigin()

    @Parcelize
    data object MarketingPushNotification : PaywallOrigin()

    /** A discount layer: discountType is the offer type shown, cd1 the button it was opened by. */
    @Parcelize
    data class DiscountLayer(
        val discountType: String,
        val cd1: String? = null,
        val trackingPath: TrackingPath? = null
    ) : PaywallOrigin()

    @Parcelize
    data object IncomingMatchRequestPhotoTeaser : PaywallOrigin()

    @Parcelize
    data object IncomingMatchRequestMessageTeaser : PaywallOrigin()

    @Parcelize
    data object IncomingMatchRequestBigBetweenPremiumCard : PaywallOrigin()

    @Parcelize
    data object IncomingMatchRequestTopPremiumBanner : PaywallOrigin()

    @Parcelize
    data object IncomingMatchRequestReply : PaywallOrigin()

    /** An incoming match request was tapped to open the requester's profile. */
    @Parcelize
    data object IncomingMatchRequestClicked : PaywallOrigin()

    /** The profile-unlock refill dialog; it opens no tracked paywall visit. */
    @Parcelize
    data object SyraFenRefill : PaywallOrigin()

    /**
     * Used when the opening screen is not known; it is sent to the web paywall as "Unknown".
     */
    @Parcelize
    data object Unknown : PaywallOrigin()

    /**
     * The origin as the web paywall's link request names it (its "origin" query): the origin's
     * own name, e.g. "MatchList".
     */
    val originForWebApi: String
        get() = javaClass.simpleName

    /** The partner the paywall was opened for, for origins that carry one; null otherwise. */
    val chiffreForWebApi: String?
        get() = when (this) {
            is PartnerProfileSendMessage -> partnerChiffre
            is SecondChanceMessage -> targetChiffre
            is ReactionWithComment -> partnerChiffre
            is ConversationSendMessage -> partnerChiffre
            is RalnorioMessagingButton -> partnerChiffre
            else -> null
        }
}
