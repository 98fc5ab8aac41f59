/*
 * Draws one clickable row of the completeness list: a full-width, rounded, dark-filled box at
 * least 76 dp tall, with text on the left and a fixed-size icon on the right. ConstraintLayout
 * pins the icon to the end and stretches the text from the start up to the icon, so long text
 * wraps instead of running under it.
 */
package dorsano.completeness.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.resources.drawables.DrawableIds
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import app.ui.modifiers.clickableItem
import app.ui.modifiers.decorateItem

/**
 * This is a minimum rather than a fixed height, so rows with wrapped text grow taller.
 */
private val ItemMinHeight = 76.dp
/**
 * This value sets the icon's size, not any padding.
 */
private val ItemPadding = 16.dp

@Composable
fun ProfileCompletenessItem(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before background, so the fill takes the shape. padding comes after
    // clickableItem, so it insets only the content and not the modifiers before it.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = ItemMinHeight)
        .clip(AppShapes.shape)
        .background(color = DlsColor.supportDark600)
        .clickableItem(onClick = onClick)
        .padding(ComponentSizeTokens.contentSpacing)
        .decorateItem()) {
        val (textRef, iconRef) = createRefs()
        // Icon sits vertically centred at the end of the item
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.item_icon),
            contentDescription = null,
            modifier = Modifier
                .size(ItemPadding)
                .constrainAs(iconRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = DlsColor.iconTint
        )
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(iconRef.start, margin = ComponentSizeTokens.contentSpacing)
                // fillToConstraints gives the text exactly the span from the start to the icon
                // margin, so it wraps rather than overlapping the icon.
                width = Dimension.fillToConstraints
            },
            style = DlsFont.b100()
        )
    }
}
