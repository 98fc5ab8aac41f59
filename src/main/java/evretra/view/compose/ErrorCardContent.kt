/*
 * Lays out an error card with an error message at the top and, anchored to the bottom, a rounded
 * placeholder holding the error item whose try-again click is sent to the handler as
 * ErrorTryAgainButtonClick. The card, the message and the error item each write their measured
 * pixel height into remembered state through onSizeChanged. The placeholder height is derived from
 * those values, so the final layout settles only after a recomposition that follows the first
 * measure.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.max
import app.compose.extensions.pxToDp
import app.resourceids.DimenIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import matchprofile.detailslist.compose.ErrorItemContent

private val contentTopPadding = ComponentSizeTokens.getComponentSize20()
private val contentBottomPadding = ComponentSizeTokens.getContentBottomSpacing()

@Composable
fun ErrorCardContent(handleUiEvent: (SyvaLioUiEvent) -> Unit) {
    val heightOffset = dimensionResource(id = DimenIds.errorCardHeightOffset)
    val density = LocalDensity.current
    // All sizes start at zero, so the first pass gives the placeholder a height of max(0 - 0 +
    // offset, 0), that is the height offset alone, until real measurements arrive.
    var cardSize by remember { mutableStateOf(IntSize.Zero) }
    var buttonHeight by remember { mutableIntStateOf(0) }
    var messageHeight by remember { mutableIntStateOf(0) }
    // The placeholder fills the space left below the message, but is never smaller than its button.
    val placeholderHeight by remember(buttonHeight, cardSize) {
        // The value is recomputed only when buttonHeight or cardSize changes. Example: a 600.dp
        // card, a 200.dp message and a 16.dp offset give 416.dp, but if the error item measures
        // 450.dp then 450.dp is used.
        mutableStateOf(
            max(
                cardSize.height.pxToDp(density) - messageHeight.pxToDp(density) + heightOffset,
                buttonHeight.pxToDp(density)
            )
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size -> cardSize = size }
    ) {
        ErrorMessage(
            modifier = Modifier
                .onSizeChanged { size ->
                    messageHeight = size.height
                }
        )
        DetailsListPlaceholder(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = DimenIds.errorCardHorizontalPadding),
                    top = contentTopPadding,
                    end = dimensionResource(id = DimenIds.errorCardHorizontalPadding),
                    bottom = contentBottomPadding
                )
                .height(placeholderHeight)
                .align(Alignment.BottomCenter)
        ) {
            ErrorItemContent(
                modifier = Modifier
                    .onSizeChanged { size ->
                        buttonHeight = size.height
                    },
                onTryAgainClick = { handleUiEvent(SyvaLioUiEvent.ErrorTryAgainButtonClick) }
            )
        }
    }
}
