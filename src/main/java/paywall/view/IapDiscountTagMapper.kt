/*
 * Turns each product view variant into a two-part discount tag. A full discount shows only the
 * flag text, and a limited discount adds the flag's extra text. A product with no discount, or
 * with no in-app purchase, gets a tag with both parts empty. The when has no else branch, so any
 * new variant must get its own branch.
 */
package paywall.view

import app.mapping.Mapper
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData

class IapDiscountTagMapper : Mapper<IapProductViewData, IapDiscountTag> {
    override fun map(from: IapProductViewData): IapDiscountTag =
            when (from) {
                is IapProductViewData.FullDiscountedProductViewData ->
                        IapDiscountTag(firstPart = from.discountFlag.text, secondPart = "")
                is IapProductViewData.LimitedDiscountedProductViewData ->
                        IapDiscountTag(
                                firstPart = from.discountFlag.text,
                                secondPart = from.discountFlag.additionalText
                        )
                is IapProductViewData.NoDiscountedProductViewData -> createEmptyDiscountTag()
                is IapProductViewData.NoIap -> createEmptyDiscountTag()
            }

    /**
     * Both parts are empty strings rather than null.
     */
    private fun createEmptyDiscountTag() = IapDiscountTag("", "")
}
