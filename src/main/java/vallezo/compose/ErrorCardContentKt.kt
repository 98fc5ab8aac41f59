/*
 * Builds an error state by stacking an image placeholder and a bottom-aligned card placeholder in
 * one full-width box. The card holds the error item, whose retry action sends ErrorTryAgainCLick
 * to the handler. Layout callbacks write the measured sizes of the container, the image and the
 * error content into remembered state. The card height is derived from that state, so the first
 * pass lays out with zero sizes and a later recomposition corrects the height.
 */
package vallezo.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.max
import app.resourceids.DimenIds
import app.ui.theme.ComponentSizeTokens
import app.compose.extensions.pxToDp
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import matchprofile.detailslist.compose.ErrorItemContent

/**
 * These paddings, plus the horizontal dimenFive paddings, sit outside the card's computed height.
 */
private val errorCardTopPadding = ComponentSizeTokens.ComponentSize32
private val errorCardBottomPadding = ComponentSizeTokens.ComponentSize40

@Composable
fun ErrorCardContent(
    handleUiEvent: (ValleZoUiEvent) -> Unit
) {
    val gap = dimensionResource(id = DimenIds.dimenTwo)
    val density = LocalDensity.current

    // These values are pixel sizes written by onGloballyPositioned, and each change triggers a
    // recomposition.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    var errorContentHeight by remember { mutableIntStateOf(0) }
    var placeHolderHeight by remember { mutableIntStateOf(0) }

    // The card overlaps the bottom of the image by the gap and is at least as tall as the error content.
    val cardHeight by remember(errorContentHeight, containerSize) {
        mutableStateOf(
            max(
                containerSize.height.pxToDp(density) - placeHolderHeight.pxToDp(density) + gap,
                errorContentHeight.pxToDp(density)
            )
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            containerSize = coordinates.size
        }, contentAlignment = Alignment.Center,
    ) {
        ProfileImagePlaceholder(modifier = Modifier.onGloballyPositioned { coordinates ->
            placeHolderHeight = coordinates.size.height
        })
        // Padding comes before height, so cardHeight sizes the tinted card itself, and align pins
        // the padded card to the bottom edge over the image.
        DetailsListPlaceholder(modifier = Modifier.padding(
            start = dimensionResource(id = DimenIds.dimenFive),
            top = errorCardTopPadding,
            end = dimensionResource(id = DimenIds.dimenFive),
            bottom = errorCardBottomPadding,
        ).height(cardHeight).align(Alignment.BottomCenter), content = {
                ErrorItemContent(Modifier.onGloballyPositioned { coordinates ->
                    errorContentHeight = coordinates.size.height
                }, {
                    // The click is not handled here; it is only forwarded to the caller's event
                    // handler.
                    handleUiEvent.invoke(
                        ValleZoUiEvent.ErrorTryAgainCLick
                    )
                })
        })
    }
}
