/*
 * Builds the text model for a discount dialog from a paywall offer, an offer type and a product
 * type. createDialogModel is the only public entry: it creates one DiscountLayer for tracking,
 * then branches on the product type, then on the offer's subtype, then on the offer type. Each
 * branch ends in a builder that fills a DiscountDialogModel from translated string keys plus
 * amounts, dates or advertisement texts taken from the offer. Any unsupported combination yields
 * null rather than a dialog. The class keeps no mutable state of its own, so the result depends
 * only on the arguments and on what the injected collaborators return.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin.DiscountLayer
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.ProductType
import discountdialog.flow.DiscountDialogModelFactory
import app.screen.LocaleProvider
import app.mapping.Mapper
import app.resources10.StringResourceIds
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 * Implements DiscountDialogModelFactory with four injected collaborators. The unit formatter turns
 * a discount amount and its unit into display text. The locale provider drives currency
 * formatting. The mapper builds match-unlock dialogs for Hybrid and ShowRoom offers. The
 * translator resolves every headline, sub-headline and button string. All four are private vals,
 * so none is replaced after construction.
 */
class DiscountDialogMapper(
    private val discountDisplayFormatter: UnitFormatter,
    private val localeProvider: LocaleProvider,
    private val syraFenDiscountInfoToDiscountDialogModelMapper: Mapper<DiscountDialogModelMapper.Input, DiscountDialogModel>,
    private val translator: Translator
) : DiscountDialogModelFactory {
    /**
     * Converts a price in micros (millionths of a currency unit) to a localized currency string.
     * Example: 1_234_567 micros divided by 1_000_000.0 is 1.234567. Shown with two fraction digits
     * and RoundingMode.UP, that becomes 1.24, so for a positive price the shown value is never
     * below the stored one.
     */
    private fun formatPrice(priceMicros: Long, currencyCode: String): String {
        // A new format is built on every call, so a locale change reported by localeProvider
        // applies to the next formatted price.
        val numberFormat = NumberFormat.getCurrencyInstance(localeProvider.getLocale())
        // UP rounds away from zero whenever any digit is dropped. For example, 4.991 shown with
        // two decimals becomes 5.00, not 4.99.
        numberFormat.roundingMode = RoundingMode.UP

        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency code. The only caller filters out just null or blank codes before reaching
        // here, and nothing here catches the exception.
        val currency = Currency.getInstance(currencyCode)
        // The format is created for the locale first and the currency is set afterwards. This
        // keeps the locale's number layout while using the offer's currency.
        numberFormat.currency = currency

        // Dividing by a Double literal keeps the fractional part. Integer division by 1_000_000
        // would drop everything below one whole currency unit.
        return numberFormat.format(priceMicros / 1_000_000.0)
    }

    /**
     * Builds the CRM dialog from a plain DiscountInfo. It combines the formatted discount amount,
     * its end date and the bullet-point text with the CRM headline and sub-headline keys and the
     * shared primary, secondary and dismiss button keys.
     */
    private fun createCrmDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        // discountDisplayFormatter combines the raw amount with discountInfo.unit into the display
        // string. Every DiscountInfo and PremiumDiscountInfo builder computes amount this way.
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        // This is the "or" connector text. When discountDialogOr has no translation, the empty
        // fallback is used and the dialog is still built.
        val orText = getFallbackText()
        // The !! makes a non-null bulletPointText a precondition of this builder. A null value
        // throws NullPointerException out of createDialogModel instead of returning a model.
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountCrmDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmDialogSubheadline)
        // Discount-info dialogs have no prefix; only the in-app builders take one from an
        // advertisement.
        val prefix = ""
        // The generic primary and secondary button keys are shared by the CRM, MARKETING,
        // INTERSTITIAL and in-app interstitial dialogs.
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        // discountDialogDismiss is the dismiss key for every builder except two. The CRM_RENEWAL
        // builders use their own key, and the syraFen in-app builder uses an empty string.
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Premium counterpart of createCrmDialog with the same string keys. It differs only in where
     * additionalText comes from.
     */
    private fun createCrmPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        // Unlike most DiscountInfo builders, this tolerates missing text. A null dialogText or a
        // null additionalText both give an empty string instead of throwing.
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountCrmDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the CRM_RENEWAL dialog, which uses its own key for every text, including the dismiss
     * button. It is the only offer type whose dismiss label does not come from
     * discountDialogDismiss.
     */
    private fun createCrmRenewalDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        // Same non-null bulletPointText precondition as createCrmDialog.
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountCrmRenewalDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Premium variant of the renewal dialog. The keys are identical, and additionalText is read
     * from dialogText, falling back to an empty string when missing.
     */
    private fun createCrmRenewalPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountCrmRenewalDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountCrmRenewalDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Returns the translation of discountDialogOr, passing an empty string as the fallback to
     * getTranslationOrFallback. Every DiscountInfo and PremiumDiscountInfo builder calls it. The
     * in-app builders put the advertisement's postfix into the same model slot instead.
     */
    private fun getFallbackText(): String =
        translator.getTranslationOrFallback(StringResourceIds.discountDialogOr, "")

    /**
     * Selects the premium builder for a Hybrid offer's premium discount info by offer type. A null
     * info returns null before any offer type is checked. IAP_DISCOUNT, IAP_INTERSTITIAL and any
     * other unlisted type also return null, so a Hybrid offer never gets an advertisement-based
     * dialog.
     */
    private fun createPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo?,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? = when {
        // This check comes first so that the later branches see premiumDiscountInfo smart-cast to
        // non-null.
        premiumDiscountInfo == null -> null
        offerType == OfferType.WELCOME_BACK -> createWelcomeBackPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.DIRECT -> createDirectPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.CRM -> createCrmPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.CRM_RENEWAL -> createCrmRenewalPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.MARKETING -> createMarketingPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.INTERSTITIAL -> createInterstitialPremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.LAST_CHANCE -> createLastChancePremiumDialog(
            premiumDiscountInfo = premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        else -> null
    }

    /**
     * Maps an in-app offer to a dialog for exactly three offer types: LAST_CHANCE, IAP_DISCOUNT
     * and IAP_INTERSTITIAL. Any other type, such as CRM or DIRECT, returns null, so premium in-app
     * offers show dialogs only for these three.
     */
    private fun createInAppDialog(
        inAppOffer: PaywallOffer.InApp,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? = when {
        offerType == OfferType.LAST_CHANCE -> createLastChanceInAppDialog(
            inAppOffer = inAppOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.IAP_DISCOUNT -> createInAppDiscountDialog(
            inAppOffer = inAppOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.IAP_INTERSTITIAL -> createInAppInterstitialDialog(
            inAppOffer = inAppOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        else -> null
    }

    /**
     * Builds the IAP_DISCOUNT dialog. Its visible offer texts come from the premium
     * advertisement's dialog rather than from the translator. The headline, sub-headline and
     * buttons reuse the DIRECT dialog keys.
     */
    private fun createInAppDiscountDialog(
        inAppOffer: PaywallOffer.InApp,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        // The end date is read from the premium offer's discount info, not from the advertisement.
        // The chain has no safe calls, so the types require each step to be present.
        val validThruDate = inAppOffer.productOffer.premiumOffer.discountInfo.validThruDate
        // Each advertisement field is read through dialog?. and orEmpty(). A missing dialog
        // therefore yields a model with empty prefix, postfix, text and additional text rather
        // than null.
        val prefix = inAppOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val postfix = inAppOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val additionalText = inAppOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        // The advertisement's text fills the amount slot; nothing on this path goes through
        // discountDisplayFormatter.
        val amount = inAppOffer.premiumAdvertisement.dialog?.text.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountDirectDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountDirectDialogSubheadline)
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDirectDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDirectDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        // The postfix goes into orText, taking the place the "or" connector has in the
        // discount-info dialogs.
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = postfix,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Uses the same advertisement-driven texts as createInAppDiscountDialog. It differs in using
     * the interstitial headline and sub-headline keys and the shared generic button keys.
     */
    private fun createInAppInterstitialDialog(
        inAppOffer: PaywallOffer.InApp,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val validThruDate = inAppOffer.productOffer.premiumOffer.discountInfo.validThruDate
        val prefix = inAppOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val postfix = inAppOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val additionalText = inAppOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        val amount = inAppOffer.premiumAdvertisement.dialog?.text.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountInterstitialDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountInterstitialDialogSubheadline)
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText = translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = postfix,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the match-unlock dialog for an in-app offer from its price data only. It returns null
     * when the discount price currency is null or blank, or when there is no syraFen advertisement
     * dialog. Otherwise it formats the advertisement's best unit price in that currency. No
     * translator call is made, so the sub-headline, button and additional texts are all empty
     * strings.
     */
    private fun createSyraFenInAppDialog(
        inAppOffer: PaywallOffer.InApp,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? {
        // takeIf turns a blank currency such as "  " into null, so the elvis returns early for
        // both null and blank codes.
        val discountPriceCurrency = inAppOffer.discountPriceCurrency.takeIf { !it.isNullOrBlank() } ?: return null
        // A missing advertisement and an advertisement without a dialog both end the method with
        // null.
        val advertisement = inAppOffer.syraFenAdvertisement?.dialog ?: return null
        // Prefix and postfix are used as they are, with no orEmpty() as in the premium in-app
        // builders.
        val prefix = advertisement.prefix
        val postfix = advertisement.postfix
        val orText = ""
        val additionalText = ""
        val subheadline = ""
        val primaryButtonText = ""
        val secondaryButtonText = ""
        val dismissButtonText = ""

        // Safe calls make the date null when the product offer has no syraFen offer or that offer
        // has no discount info. The model is still built with a null date.
        val validThruDate = inAppOffer.productOffer.syraFenOffer?.discountInfo?.validThruDate

        // The formatted best unit price is shown as the headline
        val amount = formatPrice(advertisement.bestUnitPrice, discountPriceCurrency)
        // Field placement differs from the other builders. The formatted price goes to headline,
        // the empty orText value goes to amount, and the postfix goes to orText. Example: a
        // bestUnitPrice of 2_490_000 with "USD" in Locale.US gives the headline "$2.49".
        return DiscountDialogModel(
            headline = amount,
            subHeadline = subheadline,
            prefix = prefix,
            amount = orText,
            orText = postfix,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the INTERSTITIAL dialog for a plain DiscountInfo. Unlike the other DiscountInfo
     * builders, it accepts a null bulletPointText and shows an empty additional text instead of
     * throwing.
     */
    private fun createInterstitialDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = discountInfo.bulletPointText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountInterstitialDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountInterstitialDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Premium counterpart of createInterstitialDialog. The texts and keys match, with
     * additionalText taken from dialogText and empty when absent.
     */
    private fun createInterstitialPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountInterstitialDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountInterstitialDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the LAST_CHANCE dialog for a DiscountInfo, with its own headline, sub-headline and
     * button keys plus the generic dismiss key. It shares the non-null bulletPointText
     * precondition of the CRM, renewal, marketing, welcome-back and direct builders.
     */
    private fun createLastChanceDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountLastChanceDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountLastChanceDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountLastChanceDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountLastChanceDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Premium version of createLastChanceDialog; a missing dialogText leaves additionalText empty.
     */
    private fun createLastChancePremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountLastChanceDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountLastChanceDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountLastChanceDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountLastChanceDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the in-app LAST_CHANCE dialog. It uses the last-chance keys for headline,
     * sub-headline and buttons. Prefix, text, postfix and additional text come from the premium
     * advertisement, each falling back to an empty string.
     */
    private fun createLastChanceInAppDialog(
        inAppOffer: PaywallOffer.InApp,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val validThruDate = inAppOffer.productOffer.premiumOffer.discountInfo.validThruDate
        val prefix = inAppOffer.premiumAdvertisement.dialog?.prefix.orEmpty()
        val postfix = inAppOffer.premiumAdvertisement.dialog?.postfix.orEmpty()
        val additionalText = inAppOffer.premiumAdvertisement.dialog?.additionalText.orEmpty()
        val amount = inAppOffer.premiumAdvertisement.dialog?.text.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountLastChanceDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountLastChanceDialogSubheadline)
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountLastChanceDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountLastChanceDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = postfix,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * MARKETING offers reuse every CRM key and the same text sources. The only difference from
     * createCrmDialog is the offerType carried in the model and in the layer built from it.
     */
    private fun createMarketingDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountCrmDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the premium MARKETING dialog, matching createCrmPremiumDialog in keys and sources. It
     * is distinguished only by its offerType.
     */
    private fun createMarketingPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountCrmDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountCrmDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Hybrid and ShowRoom offers are handled by the injected match-unlock mapper. Returns null
     * without calling it when the offer has no syraFenDiscountInfo.
     */
    private fun createSyraFenDialog(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? {
        val syraFenDiscountInfo = paywallOffer.syraFenDiscountInfo ?: return null

        // Input carries the same offerType, layer and productType that the other builders place
        // directly in the model. The mapper's result is returned unchanged.
        return syraFenDiscountInfoToDiscountDialogModelMapper.map(
            DiscountDialogModelMapper.Input(
                discountInfo = syraFenDiscountInfo,
                offerType = offerType,
                layer = layer,
                productType = productType
            )
        )
    }

    /**
     * Routes a match-unlock request by offer subtype. The when has no else branch, so the compiler
     * requires it to cover every PaywallOffer subtype. In-app offers are built locally from price
     * data and NoOffer gives null. No branch here inspects offerType.
     */
    private fun createSyraFenOfferDialog(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? = when (paywallOffer) {
        is PaywallOffer.Hybrid -> createSyraFenDialog(
            paywallOffer = paywallOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        is PaywallOffer.InApp -> createSyraFenInAppDialog(
            inAppOffer = paywallOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        is PaywallOffer.NoOffer -> null
        is PaywallOffer.ShowRoom -> createSyraFenDialog(
            paywallOffer = paywallOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Routes a premium request by offer subtype. Hybrid offers go through the PremiumDiscountInfo
     * builders, ShowRoom offers through the DiscountInfo builders, and in-app offers through the
     * advertisement-based builders. The same offerType can therefore produce differently sourced
     * texts depending on the subtype.
     */
    private fun createPremiumOfferDialog(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? = when (paywallOffer) {
        is PaywallOffer.Hybrid -> createPremiumDialog(
            premiumDiscountInfo = paywallOffer.productOffer.premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        is PaywallOffer.InApp -> createInAppDialog(
            inAppOffer = paywallOffer,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        is PaywallOffer.NoOffer -> null
        is PaywallOffer.ShowRoom -> createDiscountInfoDialog(
            discountInfo = paywallOffer.productOffer.premiumDiscountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Offer-type switch for ShowRoom discount info, with the same seven branches as
     * createPremiumDialog. A null info and any unlisted offer type, including the IAP types,
     * return null.
     */
    private fun createDiscountInfoDialog(
        discountInfo: DiscountInfo?,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel? = when {
        // Testing null before the offer types lets every later branch pass discountInfo as a
        // non-null DiscountInfo.
        discountInfo == null -> null
        offerType == OfferType.WELCOME_BACK -> createWelcomeBackDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.DIRECT -> createDirectDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.CRM -> createCrmDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.CRM_RENEWAL -> createCrmRenewalDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.MARKETING -> createMarketingDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.INTERSTITIAL -> createInterstitialDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        offerType == OfferType.LAST_CHANCE -> createLastChanceDialog(
            discountInfo = discountInfo,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
        else -> null
    }

    /**
     * Builds the WELCOME_BACK dialog for a DiscountInfo, with dedicated headline, sub-headline and
     * button keys plus the generic dismiss key. As in createCrmDialog, bulletPointText must be
     * non-null.
     */
    private fun createWelcomeBackDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogPrimaryButton)
        val secondaryButtonText = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the premium WELCOME_BACK dialog. It uses the same keys as createWelcomeBackDialog and
     * reads additionalText from dialogText, falling back to an empty string.
     */
    private fun createWelcomeBackPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogPrimaryButton)
        val secondaryButtonText = translator.getTranslation(StringResourceIds.discountWelcomeBackDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the DIRECT dialog for a DiscountInfo. Its headline, sub-headline and button keys are
     * also used by createInAppDiscountDialog, so changing these translations affects IAP_DISCOUNT
     * dialogs too.
     */
    private fun createDirectDialog(
        discountInfo: DiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(discountInfo.amount, discountInfo.unit)
        val validThruDate = discountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = discountInfo.bulletPointText!!
        val headline = translator.getTranslation(StringResourceIds.discountDirectDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountDirectDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDirectDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDirectDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Builds the premium DIRECT dialog. It shares the DIRECT keys and differs from
     * createDirectDialog only in where additionalText comes from.
     */
    private fun createDirectPremiumDialog(
        premiumDiscountInfo: PremiumDiscountInfo,
        offerType: OfferType,
        layer: DiscountLayer,
        productType: ProductType
    ): DiscountDialogModel {
        val amount = discountDisplayFormatter.format(premiumDiscountInfo.amount, premiumDiscountInfo.unit)
        val validThruDate = premiumDiscountInfo.validThruDate
        val orText = getFallbackText()
        val additionalText = premiumDiscountInfo.dialogText?.additionalText.orEmpty()
        val headline = translator.getTranslation(StringResourceIds.discountDirectDialogHeadline)
        val subheadline = translator.getTranslation(StringResourceIds.discountDirectDialogSubheadline)
        val prefix = ""
        val primaryButtonText = translator.getTranslation(StringResourceIds.discountDirectDialogPrimaryButton)
        val secondaryButtonText =
            translator.getTranslation(StringResourceIds.discountDirectDialogSecondaryButton)
        val dismissButtonText = translator.getTranslation(StringResourceIds.discountDialogDismiss)
        return DiscountDialogModel(
            headline = headline,
            subHeadline = subheadline,
            prefix = prefix,
            amount = amount,
            orText = orText,
            validThruDate = validThruDate,
            additionalText = additionalText,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dismissButtonText = dismissButtonText,
            offerType = offerType,
            layer = layer,
            productType = productType
        )
    }

    /**
     * Entry point. It builds one DiscountLayer, passes it to every branch, then dispatches on
     * productType. MATCH_UNLOCK goes to the syraFen routing, PREMIUM goes to the premium routing,
     * and NONE returns null without reading the offer. Example: offerType CRM with a PREMIUM
     * Hybrid offer reaches createCrmPremiumDialog, and its layer carries the name "CRM".
     */
    override fun createDialogModel(
        paywallOffer: PaywallOffer,
        offerType: OfferType,
        productType: ProductType,
        path: TrackingPath?
    ): DiscountDialogModel? {
        // The layer is built from the offer type constant's name, the fixed "button_paywall" value
        // and the optional tracking path. A null path is passed to it as is.
        val layer = DiscountLayer(offerType.name, "button_paywall", path)
        // The when has no else branch, so it must cover every ProductType. A new constant will not
        // compile until a branch is added here.
        return when (productType) {
            // Each branch passes the matching constant rather than the parameter; in that branch
            // the two are the same value.
            ProductType.MATCH_UNLOCK -> createSyraFenOfferDialog(
                paywallOffer = paywallOffer,
                offerType = offerType,
                layer = layer,
                productType = ProductType.MATCH_UNLOCK
            )
            ProductType.NONE -> null
            ProductType.PREMIUM -> createPremiumOfferDialog(
                paywallOffer = paywallOffer,
                offerType = offerType,
                layer = layer,
                productType = ProductType.PREMIUM
            )
        }
    }
}
