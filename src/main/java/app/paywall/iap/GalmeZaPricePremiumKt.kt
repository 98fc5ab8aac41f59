/*
 * Renders a centered premium price block from a ProductPriceUiData. An optional strike-through
 * price, drawn as HTML, sits above a bordered box. The box holds the two-part runtime price, the
 * monthly price in its own color and an optional additional text. An optional legal disclaimer
 * follows below the box. Each optional text is shown only when it is not blank, and its spacer is
 * drawn with it, so blank values leave no gap.
 */
package app.paywall.iap

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.htmltext.HtmlTextWithColor
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import paywall.uimodel.ProductPriceUiData
import styleguide.ktx.asColor
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXs
import ui.spacers.columnSpacerXxs

@Composable
fun GalmeZaPricePremium(uiState: ProductPriceUiData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacer sits inside this branch, so a blank old price adds no space above the box.
        if (uiState.strikeThroughPrice.isNotBlank()) {
            HtmlTextWithColor(
                text = uiState.strikeThroughPrice,
                style = DlsFont.f100Default(DlsColor.supportDark100),
                textAlign = TextAlign.Center,
            )

            columnSpacerXs()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = DlsColor.supportDark400,
                    shape = AppShapes.shape,
                )
                .padding(top = 16.dp, bottom = 16.dp, start = 8.dp, end = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first part is drawn at 30sp and the second at the default size, aligned by their
            // tops. wrapContentSize keeps the row as wide as the two texts, so the column centers
            // it.
            Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.Top) {
                Text(
                    text = uiState.runtimePriceFirstPart,
                    style =
                        DlsFont.f100Default().copy(
                            fontSize = 30.sp,
                            lineHeight = 34.sp,
                        ),
                )
                Text(
                    text = uiState.runtimePriceSecondPart,
                    style = DlsFont.f100Default(),
                )
            }
            columnSpacerM()
            // The text color comes from the UI data through asColor, not from the theme.
            Text(
                text = uiState.monthlyPrice.text,
                style = DlsFont.f100Highlight(color = uiState.monthlyPrice.textColor.asColor()),
            )
            // takeIf turns blank text into null, so the whole let block, spacer included, is
            // skipped.
            uiState
                .priceAdditionalText
                .takeIf { it.isNotBlank() }
                ?.let {
                    columnSpacerXxs()
                    Text(
                        text = it,
                        style = DlsFont.f075Default(DlsColor.supportDark300),
                        textAlign = TextAlign.Center,
                    )
                }
        }

        if (uiState.priceLegalDisclaimer.isNotBlank()) {
            columnSpacerXs()
            Text(text = uiState.priceLegalDisclaimer, style = DlsFont.f050Default(DlsColor.supportDark300))
        }
    }
}
