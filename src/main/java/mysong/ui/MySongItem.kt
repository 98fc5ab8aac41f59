/*
 * Renders a song card as three stacked layers in one Box: a blurred, cropped cover image, a tinted
 * overlay clipped to the same rounded shape, and a responsive container that holds the text
 * content and an optional footer. Semantics are merged into one accessibility node. That node
 * always offers an "open song" custom action, and it gains a click action and a content
 * description when those are supplied. The second overload wraps the first, adding a delete button
 * footer and a matching delete action for screen readers.
 */
package mysong.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import ui.textviews.BlurrableImage
import resources.localizedString
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.mysong.contract.domain.model.Song

/**
 * Used only as the blur radius of the background image, not as a layout size.
 */
private val ImageSize = 28.dp

/**
 * The isCompact default becomes true at a font scale of 2.0 or more. For example, 2.0 gives
 * compact text limits and 1.5 does not.
 */
@Suppress("LongParameterList")
@Composable
fun MySongItem(
    song: Song,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    customAction: CustomAccessibilityAction? = null,
    itemPadding: PaddingValues = getContentPadding(),
    isSelected: Boolean = false,
    hasBorder: Boolean = true,
    isCompact: Boolean = LocalDensity.current.fontScale >= 2f,
    mySOngButton: (@Composable () -> Unit)? = null,
) {
    // The lambda returns true to report the action as handled. Because it is not remembered, it is
    // rebuilt on each recomposition and always calls the current onOpenSongClick.
    val openSongCustomAction = CustomAccessibilityAction(localizedString(R.string.my_song_open)) {
        onOpenSongClick()
        true
    }
    val openSongCustomActions = listOf(openSongCustomAction)
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // A non-null customAction becomes the merged node's click action and reuses its
                // label, so activating the card with a screen reader runs that action rather than
                // opening the song.
                customAction?.let {
                    onClick(label = it.label) {
                        it.action()
                        true
                    }
                }
                // The open action is always attached, because it is how screen readers reach
                // opening the song; the visible open link clears its own semantics.
                this.customActions = openSongCustomActions
                // Only a non-null description replaces the text merged from the children.
                contentDescription?.let { this.contentDescription = it }
            },
    ) {
        // Children draw in declaration order, so the image sits at the bottom, the overlay above
        // it and the content on top. A null imageUrl becomes an empty string, and the placeholder
        // drawable doubles as the error image.
        BlurrableImage(
            url = song.imageUrl.orEmpty(),
            blurRadius = ImageSize,
            blurEnabled = true,
            modifier = Modifier
                .matchParentSize()
                .clipWithBorder(RoundedCornerShape(getCornerRadius()), DlsColor.ItemBorder, hasBorder),
            placeholder = PlaceholderImage.ResId(R.drawable.song_image_placeholder),
            error = ErrorImage.ResId(R.drawable.song_image_placeholder),
            imageOptions = ContentScale.Crop,
        )
        // Uses the same shape and border as the image, so the tint covers exactly the clipped
        // image area.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clipWithBorder(RoundedCornerShape(getCornerRadius()), DlsColor.ItemBorder, hasBorder)
                .background(DlsColor.ImageOverlay)
        )
        // The footer receives mySOngButton; when it is null, no footer is passed.
        MySongResponsiveContainer(
            footer = mySOngButton
        ) {
            ItemContentCard(
                imageUrl = song.imageUrl,
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.Size4),
                isSelected = isSelected,
                contentPadding = itemPadding,
            ) {
                MySongItemContent(
                    isCompact = isCompact,
                    song = song,
                    onOpenSongClick = onOpenSongClick,
                )
            }
        }
    }
}

/**
 * Overload for deletable items: it delegates to the general MySongItem and always supplies a
 * DeleteMySongButton footer driven by the visibility and enablement flags.
 */
@Composable
fun MySongItem(
    song: Song,
    isDeleteVisible: Boolean,
    onDeleteClick: () -> Unit,
    onOpenSongClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDeleteEnabled: Boolean = true,
) {
    // Lets screen readers delete through the merged node's click when the delete button is shown
    // and enabled, while the visible button handles touch.
    val onDelete = CustomAccessibilityAction(
        localizedString(R.string.my_song_delete),
    ) {
        onDeleteClick()
        true
    }
    // takeIf yields null unless the button is both visible and enabled. For example, visible but
    // disabled gives null, so the merged node gets no click action while the button still renders
    // in its disabled state.
    MySongItem(
        song = song,
        onOpenSongClick = onOpenSongClick,
        modifier = modifier,
        customAction = onDelete.takeIf { isDeleteVisible && isDeleteEnabled },
        mySOngButton = {
            DeleteMySongButton(
                onDeleteClick = onDeleteClick,
                isEnabled = isDeleteEnabled,
                isVisible = isDeleteVisible,
            )
        })
}
