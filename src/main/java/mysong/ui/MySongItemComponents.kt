/*
 * Compose building blocks for song-list items: a delete icon button, a card row that pairs a
 * remote thumbnail with a caller-supplied info column, a container that switches between row and
 * column layout by font scale, and a modifier that clips and optionally borders. Shared dimensions
 * live in file-private values that are reached through internal getters, so the card's defaults
 * and other callers use the same sizes.
 */
package mysong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.remoteimage.RemoteImage
import app.ui.modifiers.cardDecoration
import app.ui.modifiers.thenIf
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme

/**
 * Applies the same token padding to all four sides; this is the card's default inset, returned by
 * getContentPadding.
 */
private val contentPadding = PaddingValues(ComponentSizeTokens.componentSize12)
private val cornerRadius = 18.dp
private val borderWidth: Dp = 1.dp
private val thumbnailSize = 96.dp

@Composable
fun DeleteMySongButton(
    onDeleteClick: () -> Unit,
    isVisible: Boolean,
    isEnabled: Boolean
) {
    // The empty clearAndSetSemantics block strips the button's own semantics, so accessibility
    // services get no separate node for it; the visibility and enabled flags are passed straight
    // through.
    IconButton(
        iconResId = DrawableResources.deleteIcon,
        icon = PrimaryButtonTheme.icon050,
        skin = PrimaryButtonTheme.skin4,
        modifier = Modifier.clearAndSetSemantics { },
        isEnabled = isEnabled,
        isVisible = isVisible,
        onClick = onDeleteClick
    )
}

@Composable
internal fun ItemContentCard(
    imageUrl: String?,
    verticalArrangement: Arrangement.Vertical,
    modifier: Modifier = Modifier,
    isContentFirst: Boolean = false,
    isSelected: Boolean = false,
    contentPadding: PaddingValues = getContentPadding(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Clipping comes before the decoration and background so both stay inside the card shape.
    // Padding comes last, so the content is inset inside the background and the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .cardDecoration(AppShapes.card)
            // A selected card is outlined in the main colour.
            .thenIf(isSelected) { border(getBorderWidth(), DlsColor.main500, AppShapes.card) }
            .background(DlsColor.cardBackground)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12)
    ) {
        // A null imageUrl is passed to the loader as an empty string. The same placeholder
        // drawable is used while loading and on error.
        val imageContent = @Composable {
            RemoteImage(
                model = imageUrl.orEmpty(),
                modifier = Modifier.size(getThumbnailSize()),
                placeholder = PlaceholderImage.ResId(DrawableResources.placeholder),
                errorImage = ErrorImage.ResId(DrawableResources.placeholder),
            )
        }

        // weight(1f) gives this column all the width left after the 96.dp thumbnail and the
        // 12-token spacing. The caller's arrangement positions the content vertically within the
        // full row height.
        val infoContent = @Composable {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 2.dp)
                    .weight(1f),
                verticalArrangement = verticalArrangement
            ) {
                content()
            }
        }
        // In a Row the first child sits at the start, so true puts the info before the image.
        if (isContentFirst) {
            infoContent()
            imageContent()
        } else {
            imageContent()
            infoContent()
        }
    }
}

@Composable
fun MySongResponsiveContainer(
    modifier: Modifier = Modifier,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // With a large font scale the footer goes below the content instead of beside it
    val density = LocalDensity.current
    // remember is keyed on fontScale, so the check reruns only when the scale changes. For
    // example, a scale of 1.3 gives the row layout and 1.5 gives the column layout.
    val isLargeScreen = remember(density.fontScale) { density.fontScale >= 1.5f }

    if (isLargeScreen) {
        // The intrinsic minimum height bounds the column, so the weighted Box fills whatever
        // height the footer leaves. A null footer leaves only the content.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(ComponentSizeTokens.componentSize12),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.weight(1f)) {
                content()
            }

            footer?.invoke()
        }
    } else {
        // Content takes the remaining width, and the footer keeps its natural width at the end,
        // centred vertically.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(ComponentSizeTokens.componentSize12),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                content()
            }

            footer?.invoke()
        }
    }
}

/**
 * These getters expose the private dimensions to other files in the module without making the
 * values themselves visible.
 */
internal fun getThumbnailSize() = thumbnailSize

internal fun getBorderWidth() = borderWidth

internal fun getContentPadding() = contentPadding

internal fun getCornerRadius(): Dp = cornerRadius

/**
 * The border uses the same shape as the clip, so it follows the clipped outline at getBorderWidth
 * (1.dp). With isBorderEnabled set to false, only the clip is applied.
 */
@Composable
internal fun Modifier.clipWithBorder(
    shape: Shape,
    color: Color,
    isBorderEnabled: Boolean = true
): Modifier = this.clip(shape).thenIf(isBorderEnabled) {
    border(
        width = getBorderWidth(),
        color = color,
        shape = shape
    )
}
