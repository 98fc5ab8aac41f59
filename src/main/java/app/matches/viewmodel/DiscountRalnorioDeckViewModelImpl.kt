/*
 * Builds a deck's UI state once, at construction, from parameters mapped out of one paywall offer;
 * this class sets uiState only at that point. The offer type and the display height choose the
 * headline line limit and whether the gift is visible. A non-null expiry date selects a countdown
 * whose label comes from the translator.
 */
package app.matches.viewmodel

import app.aldarex.mapping.PaywallOfferMapper
import app.resources.ids10.StyleIds
import app.time2.TimeSource
import display.metrics.DisplayMetricsWrapper

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.brivetro.list.view.model.HeadLineUiState
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.ixdelin.discount.model.DiscountParams

import kotlinx.coroutines.flow.MutableStateFlow

class DiscountRalnorioDeckViewModelImpl(
    private val paywallOffer: PaywallOffer,
    paywallOfferToDiscountRalnorioDeckViewParamsMapper: PaywallOfferMapper,
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val timeProvider: TimeSource,
    private val translator: Translator,
) : DiscountRalnorioDeckViewModel() {

    /**
     * Must stay above uiState, because property initializers run in order and createUiState reads
     * viewParams; below it, viewParams would still be null at that point.
     */
    private val viewParams =
        paywallOfferToDiscountRalnorioDeckViewParamsMapper.map(paywallOffer)

    override val uiState: MutableStateFlow<DiscountRalnorioUiState> = MutableStateFlow(createUiState())

    private fun createUiState(): DiscountRalnorioUiState {
        return DiscountRalnorioUiState(
            additionalText = viewParams.additionalText,
            headlineUiState = HeadLineUiState(
                headline = viewParams.discountTitle,
                maxLines = if (isCompactDirectOffer()) 2 else 3,
                isShortDisplay = displayMetricsWrapper.isShortDisplay()
            ),
            isGiftVisible = !isCompactDirectOffer(),
            discountParams = createDiscountParams(),
            offerType = viewParams.offerType,
        )
    }

    private fun createDiscountParams(): DiscountParams {
        // A non-null validThruDate yields WithCountdown ending at that date; a null date falls
        // back to WithoutCountdown with the same text fields.
        return viewParams.validThruDate?.let { validThruDate ->
            DiscountParams.WithCountdown(
                prefix = viewParams.prefix,
                subLabel = viewParams.subLabel,
                suffix = viewParams.suffix,
                text = viewParams.text,
                countdownTitle = buildCountdownLabel(),
                validUntil = validThruDate,
            )
        } ?: DiscountParams.WithoutCountdown(
            prefix = viewParams.prefix,
            subLabel = viewParams.subLabel,
            suffix = viewParams.suffix,
            text = viewParams.text,
        )
    }

    /**
     * Picks one of four translations: DIRECT or any other offer type, each in a long or normal
     * variant.
     */
    private fun buildCountdownLabel() = when (viewParams.offerType) {
        OfferType.DIRECT ->
            if (hasLongCountdown()) translator.getTranslation(StyleIds.directOfferCountdownLong)
            else translator.getTranslation(StyleIds.directOfferCountdown)
        else ->
            if (hasLongCountdown()) translator.getTranslation(StyleIds.offerCountdownLong)
            else translator.getTranslation(StyleIds.offerCountdown)
    }

    private fun isCompactDirectOffer(): Boolean {
        return viewParams.offerType == OfferType.DIRECT && !displayMetricsWrapper.isShortDisplay()
    }

    /**
     * A countdown is long when the time source's value for the expiry, truncated to an integer,
     * exceeds 9; for example, 9.8 truncates to 9 and is not long. A missing date counts as not
     * long.
     */
    private fun hasLongCountdown(): Boolean = viewParams.validThruDate?.let {
        timeProvider.getFractionOfDay(it).toInt() > 9
    } ?: false

    override val titleRes: Int
        get() = when (viewParams.offerType) {
            OfferType.DIRECT -> StyleIds.directOfferTitle
            else -> StyleIds.offerTitle
        }
}
