/*
 * Renders a tappable teaser message made of two stacked parts: a horizontally scrolling strip of
 * remote photos and a text bubble under it, both painted with the same caller-supplied brush.
 * CommonTeaserMessageItem builds the layout and hands each photo to the private PhotoReleaseItem
 * composable, which reads only the item's url. The strip's square bottom-start corner sits over
 * the bubble's square top-start corner, so the two read as one joined shape.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.remoteimage.RemoteImage
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.CornerRadiusTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import modifiers.themedClickable
import spacers.HorizontalSpacer

/**
 * A tap anywhere in the column is forwarded to onClick; when icon is null the bubble shows only
 * the text, with no leading spacer.
 */
@Composable
fun CommonTeaserMessageItem(
    brush: Brush,
    photos: List<PhotoReleaseItem>,
    teaserText: String,
    onClick: () -> Unit,
    icon: ImageVector? = null
) {
    val componentSizeTokens = ComponentSizeTokens

    // Padding is uneven: 32-token at the start but a fixed 60dp at the end, so the teaser never
    // spans the full row. Clip comes before the click modifier so the click feedback stays inside
    // the surface shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = componentSizeTokens.getComponentSize32(),
                top = componentSizeTokens.getComponentSize12(),
                end = teaserHeight,
                bottom = componentSizeTokens.getComponentSize12()
            )
            .clip(AppShapes.getSurfaceShape())
            .themedClickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(componentSizeTokens.getComponentSize4())
    ) {
        // Photo strip shape: the surface shape with a square bottom-start corner
        val photoShape = AppShapes.getSurfaceShape().copy(bottomStart = zeroCornerSize)

        // wrapContentSize lets the strip shrink to its photos; the 2dp brush border is drawn
        // inside its bounds, over the edge of the 12-token content padding around the photos.
        LazyRow(
            modifier = Modifier
                .wrapContentSize()
                .background(color = DlsColor.getBackground(), shape = photoShape)
                .border(width = itemPadding, brush = brush, shape = photoShape)
                .clip(photoShape),
            contentPadding = PaddingValues(teaserSpacing),
            horizontalArrangement = Arrangement.spacedBy(componentSizeTokens.getComponentSize12())
        ) {
            // Photos appear in list order with a 12-token gap; an empty list leaves only the
            // padded, bordered frame.
            items(photos) { photo ->
                PhotoReleaseItem(photo)
            }
        }

        // Only the top-start corner is square, meeting the strip above; the other three use the
        // theme corner radius.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = CornerRadiusTokens.getCornerRadius(),
                        bottomEnd = CornerRadiusTokens.getCornerRadius(),
                        bottomStart = CornerRadiusTokens.getCornerRadius()
                    )
                )
                .padding(
                    horizontal = componentSizeTokens.getComponentSize16(),
                    vertical = componentSizeTokens.getComponentSize24()
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = DlsColor.getSupportDark600()
                )
                HorizontalSpacer()
            }
            Text(
                text = teaserText,
                style = DlsFont.body(DlsColor.getSupportDark600())
            )
        }
    }
}

/**
 * Each photo is forced to a 68dp square with FillBounds, so it is stretched regardless of its
 * aspect ratio, then clipped to 16dp rounded corners.
 */
@Composable
private fun PhotoReleaseItem(item: PhotoReleaseItem) {
    RemoteImage(
        model = item.url,
        modifier = Modifier
            .size(photoSize)
            .clip(RoundedCornerShape(16.dp)),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}

private val photoSize = 68.dp
private val itemPadding = 2.dp
private val zeroCornerSize = CornerSize(0.dp)

private val componentSizeTokens = ComponentSizeTokens
/**
 * Used as the teaser column's end padding, not as a height.
 */
private val teaserHeight = 60.dp
/**
 * Resolved once when the file's top-level values are initialized, then used as the photo strip's
 * content padding on every side.
 */
private val teaserSpacing = componentSizeTokens.getComponentSize12()
