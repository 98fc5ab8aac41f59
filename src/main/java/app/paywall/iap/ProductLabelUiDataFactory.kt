/*
 * Maps a ProductAvailability and product name to the ProductHeaderData that the header row shows,
 * choosing the layout by the availability's unit. An undefined unit gives all-empty texts. A
 * monthly unit splits the product name into first and last word, or asks ProductRadioButton for a
 * title when the name is empty. A quantity unit shows the amount as the title. The two public
 * mappers differ only for quantity, where the translated text lands in selectionTitleSecond in one
 * and in selectionTitle in the other.
 */
package app.paywall.iap

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.paywall.producttabs.ProductRadioButton
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductUnit
import de.bravivan.paywall.inapppurchase.view.model.ProductTitle
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.ProductHeaderData

@Composable
private fun createForQuantity(quantity:String, selectionTitle: String = "", selectionTitleSecond: String = ""): ProductHeaderData {
    return ProductHeaderData(quantity, selectionTitle, selectionTitleSecond)
}

@Composable
private fun createForUndefined(): ProductHeaderData {
    return ProductHeaderData("", "", "")
}

@Composable
private fun createForMonthly(productName:String, productAvailability: ProductAvailability): ProductHeaderData {

    val productHeaderText = if(productName.isEmpty()) ProductRadioButton.getProductName(productAvailability = productAvailability) else {
        // The first word of the product name goes to the first line, the last word to the second line
        val listOfProductHeaderText = productName.split(" ")
        // A one-word name such as "Premium" yields that word on both lines, because first and last
        // are the same element.
        ProductTitle(listOfProductHeaderText.first(), listOfProductHeaderText.last())
    }
    val fistLine = productHeaderText.fistLine
    val secondLine  = productHeaderText.secondLine
    // selectionTitle stays empty here, so the header's joined text becomes " secondLine", and
    // trimming reduces it to just the second line.
    return ProductHeaderData(fistLine, "", secondLine)
}

@Composable
fun productAvailabilityMapping(productAvailability: ProductAvailability,
                               productName:String): ProductHeaderData {
    // The when has no else branch, so it must cover every ProductUnit value, and a new unit needs
    // a branch here and in productAvailabilityToProductHeader.
    return when(productAvailability.unit) {
        ProductUnit.UNDEFINED -> createForUndefined()
        ProductUnit.MONTHLY -> createForMonthly(productName, productAvailability)
        ProductUnit.QUANTITY -> createForQuantity(productAvailability.amount.toString(),
            selectionTitleSecond = stringResource(TranslationKeys.quantitySelectionTitleSecond))
    }
}

@Composable
fun productAvailabilityToProductHeader(productAvailability: ProductAvailability,
                                       productName:String): ProductHeaderData {
    return when(productAvailability.unit) {
        ProductUnit.UNDEFINED -> createForUndefined()
        ProductUnit.MONTHLY -> createForMonthly(productName, productAvailability)
        ProductUnit.QUANTITY -> createForQuantity(productAvailability.amount.toString(),
            selectionTitle = stringResource(TranslationKeys.quantitySelectionTitle))
    }
}
