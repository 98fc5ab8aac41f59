/*
 * Defines three composable lambdas that each draw a decorative icon with no content description,
 * all using the same padding and size from IncomingMatchRequestMessageItems. The first two draw
 * images from ViewIds and differ only in the resource. The third draws a tinted vector icon on a
 * background. Because the lambdas are properties of an object, each instance is created once and
 * shared by every caller.
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import app.notification.strings.ViewIds
import app.ui.theme.DlsColor
import app.ui.theme.DlsShapes

object ComposableSingletons {
    val firstIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(ViewIds.primaryImage),
            contentDescription = null,
            modifier =
            Modifier
                .padding(IncomingMatchRequestMessageItems.getSolidBrush())
                .size(size = IncomingMatchRequestMessageItems.getLikeItemPadding()),
        )
    }

    val secondIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(ViewIds.secondaryImage),
            contentDescription = null,
            modifier =
            Modifier
                .padding(IncomingMatchRequestMessageItems.getSolidBrush())
                .size(size = IncomingMatchRequestMessageItems.getLikeItemPadding()),
        )
    }

    /**
     * The modifier order matters here. Clipping comes first so the background takes the icon
     * shape, with its top-start corner squared off. The background then comes before the padding,
     * so the coloured area covers the padding as well as the icon.
     */
    val boxLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(ViewIds.boxIcon),
            contentDescription = null,
            tint = DlsColor.supportDark100,
            modifier =
            Modifier
                .clip(DlsShapes.iconShape.copy(topStart = ZeroCornerSize))
                .background(DlsColor.iconBackground)
                .padding(IncomingMatchRequestMessageItems.getSolidBrush())
                .size(size = IncomingMatchRequestMessageItems.getLikeItemPadding()),
        )
    }

}
