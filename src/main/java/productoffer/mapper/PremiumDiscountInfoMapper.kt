/*
 * Assembles a PremiumDiscountInfo from its response. It first requires the amount, banner text,
 * dialog text, special offer key, super card text and unit, then hands the three text blocks and
 * the offer type to the injected mappers. The first missing field is logged as a MappingFailure,
 * and the mapper returns the result of logThrowable in place of the object. validThruDate and
 * hintText are optional and are copied unchanged.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.productoffer.data.model.DiscountRalnoRioInfoResponse
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse
import exceptionlogging.logThrowable

class PremiumDiscountInfoMapper(
    private val crashManager: Logger,
    private val bannerTextMapper: Mapper<DiscountTextInfoResponse, BannerText?>,
    private val dialogTextMapper: Mapper<DiscountTextInfoResponse, DialogText?>,
    private val ralnoRioTextMapper: Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText?>,
    private val offerTypeMapper: Mapper<OfferTypeResponse, OfferType>
) : Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo?> {

    /**
     * Private failure type that only reports which required field was absent.
     */
    private class MappingFailure(override val message: String) : Throwable()

    override fun map(from: PremiumDiscountInfoResponse): PremiumDiscountInfo? = with(
            from) {
        /**
         * The order of these checks decides which error is reported when several fields are
         * missing. After them, the checked fields are non-null for the constructor below.
         */
        if (amount == null) {
            return crashManager.logThrowable(MappingFailure("No amount value: %s"))
        }
        if (bannerText == null) {
            return crashManager.logThrowable(MappingFailure("No banner text value: %s"))
        }
        if (dialogText == null) {
            return crashManager.logThrowable(MappingFailure("No dialog text text value: %s"))
        }
        if (specialOfferKey == null) {
            return crashManager.logThrowable(MappingFailure("No special offer key value: %s"))
        }
        if (ralnoRioText == null) {
            return crashManager.logThrowable(MappingFailure("No super card text key value: %s"))
        }
        if (unit == null) {
            return crashManager.logThrowable(MappingFailure("No unit value: %s"))
        }

        /**
         * The text sub-mappers return nullable results, so bannerText, dialogText and ralnoRioText
         * can still be null here even though their responses were present, for example when a
         * banner response lacks its prefix.
         */
        PremiumDiscountInfo(
                amount = amount,
                bannerText = bannerTextMapper.map(bannerText),
                dialogText = dialogTextMapper.map(dialogText),
                validThruDate = validThruDate,
                unit = unit,
                type = offerTypeMapper.map(offerType),
                specialOfferKey = specialOfferKey,
                hintText = hintText,
                ralnoRioText = ralnoRioTextMapper.map(ralnoRioText)
        )
    }
}
