/*
 * Renders the gallery-editing screen from an EditGalleryUiState and reports user actions back
 * through the single handleUiEvent callback, keeping only transient UI state (the selected photo
 * and whether the image-source sheet is open) locally. EditGalleryScreen sets up the theme,
 * toolbar, snackbar and a loading overlay shown during deletion, then delegates to
 * EditGalleryContent. That content lays photos out in a three-column grid, with the first photo as
 * a full-width main picture, followed by an optional add-photo cell and a footer of quality hints.
 * Snackbar messages follow a show-then-acknowledge cycle: once a message has been displayed,
 * UserMessageShown is sent so the state can clear it.
 */
package editgallery.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiState
import de.bravivan.dorsano.edit.gallery.view.model.UserMessage
import app.drawables.DrawableIds
import app.resources.ids9.StringIds
import app.ui.modifiers.safeClickable
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import app.ui.theme.ProvideDlsTheme
import app.util.noOp
import gradients.DlsGradientBrushes
import ui.insets.plus
import spacers.columnSpacerS
import spacers.columnSpacerXs
import app.navigation5.SecondLevelToolbarContent
import widgets.FullScreenLoading

/**
 * These are small fixed sizes outside the theme scale: 1dp for the grid's leading spacer, 2dp for
 * the branding border width and 24dp for the hint icon size.
 */
private val smallSpacing = 1.dp
private val mediumSpacing = 2.dp
private val largeSpacing = 24.dp

@Composable
internal fun EditGalleryScreen(
    uiState: EditGalleryUiState,
    handleUiEvent: (EditGalleryUiEvent) -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    ProvideDlsTheme {
        val userMessage = uiState.userMessage

        // Keying on the message restarts the effect only when a different message arrives. A new
        // message cancels the running effect, which dismisses any snackbar still on screen without
        // sending UserMessageShown for it.
        LaunchedEffect(userMessage) {
            when (val message = uiState.userMessage) {
                is UserMessage.Message -> {
                    snackbarHostState.showSnackbar(
                        message = message.message,
                        duration = SnackbarDuration.Short,
                    )
                    // showSnackbar suspends until the snackbar times out or is dismissed, so the
                    // acknowledgement comes only afterwards. This matters because the resulting
                    // change of userMessage restarts this effect, which would otherwise cancel a
                    // snackbar that is still visible.
                    handleUiEvent(EditGalleryUiEvent.UserMessageShown)
                }
                is UserMessage.None -> noOp()
            }
        }

        // The toolbar only reports NavigateUpClicked; the actual navigation is left to whoever
        // handles the event.
        Scaffold(
            topBar = {
                SecondLevelToolbarContent(
                    title = stringResource(id = StringIds.back),
                    onNavigateUp = { handleUiEvent(EditGalleryUiEvent.NavigateUpClicked) },
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { snackbarData -> Snackbar(snackbarData) },
                )
            },
        ) { padding ->
            Box {
                // Content and overlay share the Box, so the overlay, composed later, is drawn on
                // top of the grid.
                EditGalleryContent(
                    padding = padding,
                    state = uiState,
                    handleUiEvent = handleUiEvent,
                )
                if (uiState.deletionInProgress) {
                    // The overlay consumes clicks so the content below stays untouched while deleting.
                    FullScreenLoading(
                        modifier = Modifier
                            .background(DlsColor.overlay)
                            .safeClickable(showIndication = false, onClick = {}),
                    )
                }
            }
        }
    }
}

@Composable
private fun EditGalleryContent(
    padding: PaddingValues,
    state: EditGalleryUiState,
    handleUiEvent: (EditGalleryUiEvent) -> Unit,
) {
    // Only one photo id is held, so selecting a photo implicitly deselects any other. Plain
    // remember keeps the selection across recompositions but not across configuration changes.
    var selectedPhotoId by remember { mutableStateOf<Int?>(null) }
    // This flag drives the ImageSourceSheet below. Either add-photo cell sets it, and the sheet's
    // dismiss callback clears it.
    var addPhotoHintVisible by remember { mutableStateOf(false) }

    // The Scaffold insets plus a uniform spacingM margin keep the grid clear of the top bar.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = padding.plus(PaddingValues(DlsSpacing.spacingM)),
    ) {
        // Leading single-cell spacer ahead of the photos.
        item { Spacer(modifier = Modifier.height(smallSpacing)) }
        // Keys are photo ids, so items keep their state when photos are swapped. The leading
        // spacer occupies one cell, and because the first photo needs all three cells it starts a
        // new row. For photos [A, B, C, D], A fills the second row and B, C, D share the third.
        itemsIndexed(
            items = state.photos,
            key = { _, photo -> photo.id },
            span = { index, _ -> GridItemSpan(if (index == 0) 3 else 1) },
        ) { index, photo ->
            val contentDescription = stringResource(
                id = StringIds.picture_content_description,
                index + 1,
                state.photoCount,
            )
            // Index 0 gets the larger main-picture composable. The description arguments are the
            // 1-based position and the photo count, so the second photo of five yields 2 and 5.
            if (index == 0) {
                // The drag target index is resolved through state.photos, so a drag-and-drop sends
                // two photo ids. onOpen ignores the value it receives and opens the photo by this
                // item's grid index.
                EditGalleryMainPicture(
                    photo = photo,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(bottom = DlsSpacing.spacingM)
                        .dragAndDroppable(
                            key = photo.id,
                            index = index,
                            itemCount = state.photos.size,
                            onDragAndDrop = { targetIndex ->
                                handleUiEvent(EditGalleryUiEvent.SwapPhotos(photo.id, state.photos[targetIndex].id))
                            },
                            onOpen = { _ -> handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                            onDelete = { photoId -> handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photoId)) },
                        ),
                    selected = selectedPhotoId == photo.id,
                    onSelectedChange = { selected ->
                        selectedPhotoId = if (selected) photo.id else null
                    },
                    onDelete = { handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photo.id)) },
                    onSwap = { fromIndex -> handleUiEvent(EditGalleryUiEvent.SwapPhotos(fromIndex, photo.id)) },
                    onClick = { handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                )
            } else {
                // The callbacks are the same as for the main picture. Only the composable and the
                // padding differ, with top spacingS spacing the thumbnails vertically.
                EditGalleryPicture(
                    photo = photo,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(top = DlsSpacing.spacingS)
                        .dragAndDroppable(
                            key = photo.id,
                            index = index,
                            itemCount = state.photos.size,
                            onDragAndDrop = { targetIndex ->
                                handleUiEvent(EditGalleryUiEvent.SwapPhotos(photo.id, state.photos[targetIndex].id))
                            },
                            onOpen = { _ -> handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                            onDelete = { photoId -> handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photoId)) },
                        ),
                    selected = selectedPhotoId == photo.id,
                    onSelectedChange = { selected ->
                        selectedPhotoId = if (selected) photo.id else null
                    },
                    onDelete = { handleUiEvent(EditGalleryUiEvent.DeletePhotoRequested(photo.id)) },
                    onSwap = { fromIndex -> handleUiEvent(EditGalleryUiEvent.SwapPhotos(fromIndex, photo.id)) },
                    onClick = { handleUiEvent(EditGalleryUiEvent.OpenPhoto(index)) },
                )
            }
        }
        // The add cell takes a single grid cell. With no photos the big variant is shown;
        // otherwise the small one follows the last thumbnail. Both only open the image-source
        // sheet and emit no event themselves.
        if (state.showAddPhotoButton) {
            item(key = "addPicture") {
                if (state.photos.isEmpty()) {
                    EditGalleryAddPictureBig { addPhotoHintVisible = true }
                } else {
                    EditGalleryAddPictureSmall { addPhotoHintVisible = true }
                }
            }
        }
        // Spanning all three columns puts the footer on its own full-width row, however many cells
        // the last photo row used.
        item(
            key = "footer",
            span = { GridItemSpan(3) },
        ) {
            EditGalleryFooter(state.healthyDatingBranding)
        }
    }

    // The sheet receives handleUiEvent directly, so it reports the chosen image source itself.
    // Dismiss resets the flag so the next tap on an add cell can reopen it.
    if (addPhotoHintVisible) {
        ImageSourceSheet(
            handleUiEvent = handleUiEvent,
            dismiss = { addPhotoHintVisible = false },
        )
    }
}

@Composable
internal fun EditGalleryFooter(healthyDatingBranding: Boolean) {
    // The column stacks a headline, the quality hints and, when the flag is set, the branding
    // block, all inset by spacingS.
    Column(
        modifier = Modifier.padding(horizontal = DlsSpacing.spacingS),
    ) {
        columnSpacerS()

        Text(
            text = stringResource(id = StringIds.add_profile_picture_headline),
            style = DlsFont.b200(),
        )

        columnSpacerXs()

        // The hints appear in a fixed order. Only the last one overrides the default icon.
        QualityHint(stringResIds = StringIds.quality_hint_picture_1)
        QualityHint(stringResIds = StringIds.quality_hint_picture_11)
        QualityHint(stringResIds = StringIds.quality_hint_picture_2)
        QualityHint(stringResIds = StringIds.quality_hint_picture_3, icon = DrawableIds.ic_quality_hint_last)

        // The branding block appears only when the flag is set, preceded by its own extra-small
        // spacer.
        if (healthyDatingBranding) {
            columnSpacerXs()

            HealthyDatingInformation()
        }
    }
}

/**
 * Each hint is one row of an icon and a text. The caller's modifier receives the vertical padding,
 * so any padding passed in adds to it.
 */
@Composable
private fun QualityHint(
    @StringRes stringResIds: Int,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = DrawableIds.ic_quality_hint_default,
) {
    Row(
        modifier = modifier.padding(vertical = DlsSpacing.spacingS),
        horizontalArrangement = Arrangement.spacedBy(DlsSpacing.spacingM),
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(largeSpacing),
        )
        Text(
            text = stringResource(id = stringResIds),
            style = DlsFont.b100(),
        )
    }
}

@Composable
private fun HealthyDatingInformation() {
    // The border comes before the padding, so the 2dp gradient border is drawn at the row's outer
    // edge and the padding insets the image and text inside it.
    Row(
        modifier = Modifier
            .border(width = mediumSpacing, brush = DlsGradientBrushes.brand(), shape = AppShapes.medium)
            .padding(DlsSpacing.spacingM),
        horizontalArrangement = Arrangement.spacedBy(DlsSpacing.spacingM),
    ) {
        // Image is used rather than Icon, so the vector keeps its own colours instead of being
        // tinted with the content colour.
        Image(
            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_healthy_dating),
            contentDescription = null,
        )
        Text(
            text = stringResource(id = StringIds.healthy_dating_description),
            style = DlsFont.b300(),
        )
    }
}
