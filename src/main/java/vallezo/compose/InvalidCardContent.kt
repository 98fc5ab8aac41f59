/*
 * Lays out an invalid card: a profile image placeholder at the top start, and a details list
 * placeholder aligned to the top end. The details list holds an InvalidItem whose reload click
 * sends InvalidLoadNewButtonClick. The width of the details list comes from three measured sizes:
 * the box, the image placeholder and the item. Each is written into remembered state from
 * onGloballyPositioned, so the first composition uses zeros and later ones use the measured
 * values.
 */
package vallezo.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.compose.extensions.toDp
import app.resourceids.DimenIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.vallezo.view.model.ValleZoUiEvent

/**
 * Vertical padding around the details list; its horizontal padding comes from the
 * contentHorizontalPadding dimension.
 */
private val topPadding = ComponentSizeTokens.componentSize32
private val bottomPadding = ComponentSizeTokens.componentSize40

@Composable
fun InvalidCardContent(
    handleUiEvent: (ValleZoUiEvent) -> Unit,
) {
    val dimenTwo = dimensionResource(DimenIds.dimenTwo)
    val density = LocalDensity.current

    // Stays zero until the box has been positioned once.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }

    // width holds the InvalidItem's width and measuredWidth the image placeholder's width, both in
    // pixels and both zero before layout.
    var width by remember { mutableIntStateOf(0) }
    var measuredWidth by remember { mutableIntStateOf(0) }

    // The wider of the space left beside the image placeholder and the item's own width
    val contentWidth by remember(width, containerSize) {
        // Only width and containerSize are remember keys, so a change to measuredWidth alone takes
        // effect the next time one of them changes. For example, at density 2 with a 360px box, a
        // 120px placeholder and a 200px item: 180dp minus 60dp plus dimenTwo, against 100dp, gives
        // 120dp plus dimenTwo.
        val placeholderWidth = (containerSize.width.toDp(density) - measuredWidth.toDp(density)) + dimenTwo
        val textWidth = width.toDp(density)
        mutableStateOf(max(placeholderWidth, textWidth))
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                containerSize = it.size
            },
        contentAlignment = Alignment.TopStart,
    ) {
        ProfileImagePlaceholder(
            Modifier.onGloballyPositioned {
                measuredWidth = it.size.width
            },
        )

        DetailsListPlaceholder(
            modifier = Modifier
                .padding(
                    start = dimensionResource(DimenIds.contentHorizontalPadding),
                    top = topPadding,
                    end = dimensionResource(DimenIds.contentHorizontalPadding),
                    bottom = bottomPadding,
                )
                .width(contentWidth)
                .align(Alignment.TopEnd),
            content = {
                InvalidItem(
                    modifier = Modifier.onGloballyPositioned {
                        // Writing the item's width here changes a remember key, so contentWidth is
                        // recomputed and the list width is set again.
                        width = it.size.width
                    },
                    onReloadClick = {
                        handleUiEvent(ValleZoUiEvent.InvalidLoadNewButtonClick)
                    },
                )
            },
        )
    }
}
