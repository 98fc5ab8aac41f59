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
import de.bravivan.paywall.inapppurchase.view.model.ProductTitle
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.ProductHeaderData
import resources.stringResource

/**
 * Content of a product radio button: the optional leading text (the runtime), then the header's
 * title and its selection text, centred in a full-width column.
 */
@Composable
fun ProductRadioButtonContent(
    result: ProductHeaderData,
    leadingText: @Composable () -> Unit = {}
) {
    // Drawn top to bottom: the leading text, the title, then the selection text when there is one.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The default is an empty lambda, so without a runtime the title is the first line.
        leadingText()
        Text(
            text = result.title,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Highlight(DlsColor.getSupportDark100())
        )
        // Either part of the selection text may be empty; the joined text is trimmed so one
        // part alone shows without a stray space.
        val selectionText = "${result.selectionTitle} ${result.selectionTitleSecond}".trim()
        // When both parts are empty, " " trims to "" and the Text is left out, so no blank line
        // takes up height. For example, "12" and "" give "12".
        if (selectionText.isNotEmpty()) {
            Text(
                text = selectionText,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                textAlign = TextAlign.Center,
                style = DlsFont.f050Default(DlsColor.getSupportDark300())
            )
        }
    }
}

/**
 * The runtime line of a product radio button, darker when the button is selected.
 */
@Composable
fun ProductRuntimeText(runTime: String, isSelected: Boolean) {
    // The selected button uses the same darker colour as the title. Unselected buttons use the
    // lighter one.
    val textColor = if (isSelected) DlsColor.getSupportDark100() else DlsColor.getSupportDark300()
    Text(
        text = runTime,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        textAlign = TextAlign.Center,
        style = DlsFont.f050Default(textColor)
    )
}

/**
 * The runtime of a product, e.g. "6 <months>"; only monthly products have one, others give "".
 */
@Composable
fun getRunTime(productAvailability: ProductAvailability): String =
    if (productAvailability.unit == ProductUnit.MONTHLY) {
        "${productAvailability.amount} ${stringResource(TranslationKeys.months)}"
    } else {
        ""
    }

/**
 * The when below is an expression over an enum, so a new ProductUnit value will not compile until
 * it gets a branch here.
 */
object ProductRadioButton {

    /**
     * The two-line name of a product that has no name of its own, from its availability: the
     * amount on the first line and the unit's translation on the second; an undefined
     * availability gives two empty lines.
     */
    @Composable
    fun getProductName(productAvailability: ProductAvailability): ProductTitle =
        when (productAvailability.unit) {
            // Two empty lines rather than a missing title, so callers always receive both parts.
            ProductUnit.UNDEFINED -> ProductTitle("", "")
            ProductUnit.MONTHLY -> ProductTitle(
                productAvailability.amount.toString(),
                stringResource(TranslationKeys.months)
            )
            // For example, an amount of 3 gives "3" on the first line and the quantity translation
            // on the second.
            ProductUnit.QUANTITY -> ProductTitle(
                productAvailability.amount.toString(),
                stringResource(TranslationKeys.quantitySelectionTitle)
            )
        }
}
