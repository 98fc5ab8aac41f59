/*
 * Composes a tiered subscription option as a full-width column of centered texts: the product
 * name, a spacer, an icon, another spacer and the runtime line. ProductName splits the name with
 * WordSplitter and shows at most two parts in different styles. createProductRuntimeText supplies
 * the runtime string, and only the runtime colour follows the isSelected flag.
 */
package app.paywall.producttabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductUnit
import paywall.entrypoint.TranslationKeys
import ui.icon.DlsIcon
import resources.stringResource
import ui.spacers.columnSpacerXs

@Composable
fun TieredSubscriptionRadioButtonContent(
    productAvailability: ProductAvailability,
    productName: String,
    isSelected: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        ProductName(productName)
        columnSpacerXs()
        DlsIcon()
        columnSpacerXs()
        // For a MONTHLY unit with amount 6, this is 6, a space and the translated months word. Any
        // other unit gives an empty string, yet the Text below is still composed.
        val runtimeText = createProductRuntimeText(productAvailability)
        // These are the same two colours ProductName uses: dark 100 for its second part and dark
        // 300 for its first.
        val textColor = if (isSelected) DlsColor.getSupportDark100() else DlsColor.getSupportDark300()
        Text(
            text = runtimeText,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = DlsFont.f050Default(textColor)
        )
    }
}

// Only monthly products show their runtime, e.g. "<amount> <months>"
@Composable
private fun createProductRuntimeText(availability: ProductAvailability) =
    if (availability.unit == ProductUnit.MONTHLY) "${availability.amount} ${stringResource(
        TranslationKeys.months)}" else ""

@Composable
private fun ProductName(productName: String) {
    // Parts beyond the second are never shown, and an empty result draws no name text at all.
    val splitProductName = WordSplitter().split(productName)
    if (splitProductName.isNotEmpty()) {
        Text(
            text = splitProductName[0],
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(DlsColor.getSupportDark300())
        )
    }
    if (splitProductName.size > 1) {
        Text(
            text = splitProductName[1],
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Highlight(DlsColor.getSupportDark100())
        )
    }
}
