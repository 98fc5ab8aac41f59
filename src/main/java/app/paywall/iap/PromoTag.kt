/*
 * Draws a small pill-shaped promo label for a product tab. promoTag picks the border brush and
 * text colour from the selected flag and resolves the label. It draws nothing when that label is
 * blank, and PromoTag only forwards its arguments to promoTag.
 */
package app.paywall.iap

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.DlsColor

/**
 * The padding and font size are fixed private values rather than theme tokens, with the bottom
 * padding 1 dp larger than the top.
 */
private val horizontalPadding = 6.dp
private val topPadding = 1.dp
private val bottomPadding = 2.dp
private val fontSize = 11.sp

@Composable
fun promoTag(
    selected: Boolean,
    @StringRes labelResId: Int,
    selectedBrush: Brush,
    modifier: Modifier = Modifier,
) {
    // When selected, the border uses the caller's brush with supportDark100 text. When unselected,
    // it uses a solid supportDark400 border with supportDark300 text.
    val (brush, color) = when {
        selected -> selectedBrush to DlsColor.supportDark100()
        else     -> DlsColor.supportDark400().let { SolidColor(it) } to DlsColor.supportDark300()
    }

    val text = stringResource(labelResId)

    // A blank resolved string, such as one of only spaces, skips the Text entirely, so no empty
    // pill is drawn.
    if (text.isNotBlank()) {
        val textStyle = TextStyle(
            color = color,
            fontSize = fontSize,
        )

        // Clip and border both use CircleShape before the background, so the fill stays inside the
        // pill. Padding comes last so it sits inside the border, and the single line with ellipsis
        // keeps long labels from widening the tag.
        Text(
            text = text,
            modifier = modifier
                .clip(CircleShape)
                .border(1.dp, brush, CircleShape)
                .background(DlsColor.supportLight100())
                .padding(
                    start  = horizontalPadding,
                    top    = topPadding,
                    end    = horizontalPadding,
                    bottom = bottomPadding,
                ),
            overflow  = TextOverflow.Ellipsis,
            maxLines  = 1,
            style     = textStyle,
        )
    }
}

/**
 * The promo tag of a product tab under the name the promo-tag factories call: the tag's border
 * takes the brush while the product is selected.
 */
@Composable
fun PromoTag(
    isProductSelected: Boolean,
    @StringRes textRes: Int,
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    promoTag(isProductSelected, textRes, brush, modifier)
}
