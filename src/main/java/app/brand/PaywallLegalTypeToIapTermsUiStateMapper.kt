/*
 * Builds the terms-and-conditions UI item for the paywall, choosing between an optional-checkbox
 * layout and a California layout from the sealed legal type. For the accept-terms case it first
 * picks the terms text by brand code, and then a boolean resource flag picks which builder runs.
 * Every builder translates the error text on each call and converts acceptance states to booleans
 * for the checkbox fields. The California case uses the passed-in terms text for every brand and
 * also carries a second checkbox for the additional condition.
 */
package app.brand

import app.android.util.ResourceReader
import app.mapping.Mapper
import de.bravivan.contract.tracking.domain.BrandCodeProvider
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import paywall.entrypoint.IapFeatureStrings
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.TermsAndConditionsUiItem

class PaywallLegalTypeToIapTermsUiStateMapper(
    private val brandCodeProvider: BrandCodeProvider,
    private val translator: Translator,
    private val configResourcesWrapper: ResourceReader
) : Mapper<PaywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapperInput, TermsAndConditionsUiItem> {

    /**
     * Builds the optional-checkbox item. The checkbox shows only when the legal type's
     * showCheckboxForTerms is set, and showError follows the alert flag from the input.
     */
    private fun createAcceptTermsUiState(
        paywallType: PaywallLegalType.AcceptTermsCase,
        termsAndConditionText: String,
        isTermsAndConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean
    ) = TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem(
        termsAndConditionText = termsAndConditionText,
        errorText = translator.getTranslation(TranslationKeys.TRANSLATION_KEY_PRIMARY),
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        showError = showTermsAndConditionsAlert,
        isCheckBoxVisible = paywallType.showCheckboxForTerms
    )

    /**
     * Runs when the feature flag is off. It builds the same optional-checkbox item type from the
     * same four inputs.
     */
    private fun createAcceptTermsFallbackUiState(
        paywallType: PaywallLegalType.AcceptTermsCase,
        termsAndConditionText: String,
        isTermsAndConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean
    ) = TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem(
        termsAndConditionText = termsAndConditionText,
        errorText = translator.getTranslation(TranslationKeys.TRANSLATION_KEY_PRIMARY),
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        showError = showTermsAndConditionsAlert,
        isCheckBoxVisible = paywallType.showCheckboxForTerms
    )

    /**
     * California layout: it holds two checked states, one for the terms and one for the additional
     * legal condition, and shows the input text as the additional terms.
     */
    private fun createCaliforniaUiState(
        isTermsAndConditionAccepted: AcceptanceState,
        isAdditionalLegalConditionAccepted: AcceptanceState,
        showTermsAndConditionsAlert: Boolean,
        termsAndConditionText: String,
    ) = TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem(
        isTermsAndConditionsChecked = isTermsAndConditionAccepted.toBoolean(),
        errorText = translator.getTranslation(TranslationKeys.TRANSLATION_KEY_PRIMARY),
        isAdditionalLegalConditionChecked = isAdditionalLegalConditionAccepted.toBoolean(),
        additionalTermsAndConditions = termsAndConditionText,
        showError = showTermsAndConditionsAlert,
    )

    override fun map(from: PaywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapperInput): TermsAndConditionsUiItem =
        with(from) {
            // Switching on the sealed legal type makes the when exhaustive. The is checks
            // smart-cast paywallType, so the builders receive the concrete AcceptTermsCase.
            when (from.paywallType) {
                is PaywallLegalType.AcceptTermsCase -> {
                    // Only the "eh" brand shows the passed-in terms text; other brands use the translated text
                    val termsAndConditionText = if (brandCodeProvider.getBrandCode() == "eh") {
                        from.termsAndConditionText
                    } else {
                        translator.getTranslation(TranslationKeys.TRANSLATION_KEY_FALLBACK)
                    }
                    // The flag is read on each call, so a changed resource switches between the
                    // two builders without rebuilding the mapper.
                    if (configResourcesWrapper.getBooleanResource(IapFeatureStrings.FEATURE_FLAG_B)) {
                        createAcceptTermsUiState(
                            paywallType = from.paywallType,
                            termsAndConditionText = termsAndConditionText,
                            isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                            showTermsAndConditionsAlert = from.showTermsAndConditionsAlert
                        )
                    } else {
                        createAcceptTermsFallbackUiState(
                            paywallType = from.paywallType,
                            termsAndConditionText = termsAndConditionText,
                            isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                            showTermsAndConditionsAlert = from.showTermsAndConditionsAlert
                        )
                    }
                }
                is PaywallLegalType.CaliforniaCase -> {
                    // The California branch skips the brand check and translation, so the input's
                    // termsAndConditionText is used as given; the "eh" brand and every other brand
                    // get the same string.
                    createCaliforniaUiState(
                        isTermsAndConditionAccepted = from.isTermsAndConditionAccepted,
                        isAdditionalLegalConditionAccepted = from.isAdditionalLegalConditionAccepted,
                        showTermsAndConditionsAlert = from.showTermsAndConditionsAlert,
                        termsAndConditionText = from.termsAndConditionText
                    )
                }
            }
        }
}
