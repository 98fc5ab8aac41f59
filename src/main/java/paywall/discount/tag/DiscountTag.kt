/*
 * Draws a discount tag as one row inside a bordered, filled shape. The first text part is always
 * shown and the second only when it is not blank, with a 4dp spacer between them. The wrapper
 * below only renames its parameters and delegates to DiscountTag.
 */
package paywall.discount.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag

@Composable
internal fun DiscountTag(
    discountTag: IapDiscountTag,
    tagShape: Shape,
    backgroundColor: Color,
    tagBorderBrush: Brush,
    modifier: Modifier = Modifier,
    textStyleFirstPart: TextStyle,
    textStyleSecondPart: TextStyle,
) {
    // The caller's modifier comes first, so its size or offset applies outside the border. Border
    // and background share tagShape. Padding comes last, insetting the texts 16dp horizontally and
    // 8dp vertically inside the shape.
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                brush = tagBorderBrush,
                shape = tagShape,
            )
            .background(
                color = backgroundColor,
                shape = tagShape
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DiscountTagFirstPart(
            text = discountTag.firstPart,
            textStyleFirstPart
        )
        // The spacer is always placed, so a blank second part still leaves 4dp of extra space
        // after the first text.
        Spacer(modifier = Modifier.width(4.dp))
        DiscountTagSecondPart(
            text = discountTag.secondPart,
            textStyle = textStyleSecondPart
        )
    }
}

@Composable
private fun DiscountTagFirstPart(
    text: String,
    textStyle: TextStyle
) {
    Text(
        text = text,
        style = textStyle
    )
}

@Composable
private fun DiscountTagSecondPart(
    text: String,
    textStyle: TextStyle
) {
    // Empty or whitespace-only text, such as "  ", skips the Text entirely rather than drawing an
    // empty one.
    if(text.isNotBlank()) {
        Text(
            text = text,
            style = textStyle
        )
    }
}

/**
 * The form the product tags call: the same tag as [DiscountTag], with the shape, the border brush
 * and the two text styles passed under these names.
 */
@Composable
internal fun renderDiscountTag(
    iapDiscountTag: IapDiscountTag,
    shape: Shape,
    backgroundColor: Color,
    backgroundBrush: Brush,
    modifier: Modifier = Modifier,
    firstPartStyle: TextStyle,
    secondPartStyle: TextStyle,
) = DiscountTag(
    discountTag = iapDiscountTag,
    tagShape = shape,
    backgroundColor = backgroundColor,
    tagBorderBrush = backgroundBrush,
    modifier = modifier,
    textStyleFirstPart = firstPartStyle,
    textStyleSecondPart = secondPartStyle,
)
