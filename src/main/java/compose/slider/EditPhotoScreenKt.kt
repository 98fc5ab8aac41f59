/*
 * Renders the photo editing screen from an EditPhotoUiState and sends user actions back as
 * EditPhotoUiEvent values through one handleUiEvent callback. EditPhotoScreen picks what to draw
 * for each state. EditPhotoContent then builds a Scaffold with a title and save bar, the image
 * cropper and a bottom bar whose upper panel changes with the selected editor. Brightness and
 * contrast from the state become a color filter on the cropper preview. Pan, scale, mask,
 * rotation, slider and caption changes go out only as events, and the screen redraws from the next
 * state it receives.
 */
package compose.slider

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import de.bravivan.photoeditor.R
import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.view.model.EditPhotoUiEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import de.bravivan.photoeditor.view.model.PhotoEditor
import de.bravivan.photoeditor.view.model.processedBrightness
import de.bravivan.photoeditor.view.model.processedContrast
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSize
import resources.stringResource
import app.notification.strings.StringIds
import app.util.doNothing
import uicomponents.plainbutton.theme.PlainButtonTheme
import photoeditor.filter.ColorFilterProvider
import photoeditor2.PhotoEditorIconMapper
import photoeditor2.PhotoEditorTitleMapper
import ui.buttons.IconButton
import ui.buttons.TextButton
import widgets.FullScreenLoading
import dialogs.DlsDialog
import app.navigation5.SecondLevelToolbarContent

@Composable
fun EditPhotoScreen(
    uiState: EditPhotoUiState,
    handleUiEvent: (EditPhotoUiEvent) -> Unit
) {
    // Intercepts the system back press while this screen is composed and sends the same NavigateUp
    // event as the toolbar's up action, so the caller decides how to leave.
    BackHandler { handleUiEvent(EditPhotoUiEvent.NavigateUp) }
    // Initial draws nothing, Content draws the full editor, and LoadError draws only the error
    // dialog over an otherwise empty screen.
    when(uiState){
        is EditPhotoUiState.Initial -> { doNothing() }
        is EditPhotoUiState.Content -> {
            EditPhotoContent(
                content = uiState,
                handleUiEvent = handleUiEvent,
            )
        }
        is EditPhotoUiState.LoadError -> {
            // Hides the dialog as soon as it is closed, even if the state is still LoadError when
            // the screen recomposes. The flag lives only while this branch stays composed, so a
            // later return to LoadError shows the dialog again.
            var errorDialogShown by remember { mutableStateOf(false) }
            if(!errorDialogShown) {
                // The same handler closes the dialog on dismiss and on confirm
                val closeErrorDialog = {
                    errorDialogShown = true
                    handleUiEvent(EditPhotoUiEvent.CloseErrorDialog)
                }
                DlsDialog(
                    title = stringResource(R.string.profileheaderuimodel_error_edit_profile),
                    body = stringResource(StringIds.visual_gallery_no_content_text),
                    positiveButtonText = stringResource(android.R.string.ok),
                    onPositiveClick = closeErrorDialog,
                    onDismissRequest = closeErrorDialog
                )
            }
        }
    }
}

/**
 * Lays out the editor for a Content state and adds a full-screen loading overlay while an upload
 * runs.
 */
@Composable
private fun EditPhotoContent(
    content: EditPhotoUiState.Content,
    handleUiEvent: (EditPhotoUiEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            EditPhotoTopBar(
                isUploading = content.isUploading,
                editor = content.selectedEditor,
                handleUiEvent = handleUiEvent,
            )
        },
        bottomBar = {
            EditPhotoBottomBar(
                content = content,
                handleUiEvent = handleUiEvent,
            )
        },
        containerColor = DlsColor.MainBackground,
    ) { padding ->
        val processor = remember { ColorFilterProvider() }
        // Keyed on the raw contrast and brightness, so the filter is rebuilt only when one of them
        // changes. The provider is built once per composition and reused.
        val colorFilter = remember(content.contrast, content.brightness) {
            processor.createColorFilter(
                content.processedBrightness(),
                content.processedContrast(),
            ).asComposeColorFilter()
        }
        val bitmap = content.bitmap
        // Keyed on the bitmap reference, so the conversion runs again only when the state holds a
        // different bitmap object.
        val imageBitmap = remember(bitmap) { content.bitmap.asImageBitmap() }
        // Panning, scaling and the mask frame can be changed only while the Crop editor is
        // selected. Mask edges are truncated toward zero on the way out, so a left of 12.7 is
        // reported as horizontalPadding 12. The mask is inset by the same fixed height as the
        // toolbar.
        ImageCropper(
            imageBitmap = imageBitmap,
            rotation = content.rotation,
            onImagePanned = { offset ->
                handleUiEvent(EditPhotoUiEvent.UpdatePanOffset(offset))
            },
            onImageScaled = { scale ->
                handleUiEvent(EditPhotoUiEvent.UpdateScale(scale))
            },
            onMaskDimensionUpdated = { mask ->
                handleUiEvent(
                    EditPhotoUiEvent.UpdateMaskDimension(
                        MaskDimensions(
                            height = mask.height.toInt(),
                            width = mask.width.toInt(),
                            horizontalPadding = mask.left.toInt(),
                            verticalPadding = mask.top.toInt(),
                        )
                    )
                )
            },
            isEnabled = content.selectedEditor == PhotoEditor.Crop,
            colorFilter = colorFilter,
            maskPadding = toolbarHeight,
            modifier = Modifier.padding(padding),
        )
    }

    when {
        // Composed after the Scaffold, so the overlay draws on top of it. The Save button is also
        // disabled during upload.
        content.isUploading -> {
            FullScreenLoading(DlsColor.Main100)
        }
    }
}

/**
 * Shows the tool panel for the selected editor above a row of editor tabs, and sends each change
 * as its own event.
 */
@Composable
private fun EditPhotoBottomBar(
    content: EditPhotoUiState.Content,
    handleUiEvent: (EditPhotoUiEvent) -> Unit,
) {
    // Pads by the navigation bar insets so the panel and tabs sit above the system navigation bar.
    Column(
        modifier = Modifier
            .background(color = DlsColor.MainInverse)
            .padding(WindowInsets.navigationBars.asPaddingValues())
    ) {
        // Animates between panels when the selected editor changes. Each panel reads its value
        // from the current state and reports edits through its own event type.
        AnimatedContent(
            targetState = content.selectedEditor,
        ) { editor ->
            when (editor) {
                PhotoEditor.Crop -> {
                    RotationButton(handleUiEvent = handleUiEvent)
                }

                PhotoEditor.Brightness -> {
                    SliderEditor(
                        value = content.brightness,
                        handleUiEvent = { handleUiEvent(EditPhotoUiEvent.UpdateBrightness(it)) },
                    )
                }

                PhotoEditor.Contrast -> {
                    SliderEditor(
                        value = content.contrast,
                        handleUiEvent = { handleUiEvent(EditPhotoUiEvent.UpdateContrast(it)) },
                    )
                }

                PhotoEditor.Caption -> {
                    CaptionTextField(
                        text = content.caption,
                        handleUiEvent = { handleUiEvent(EditPhotoUiEvent.UpdateCaption(it)) },
                    )
                }
            }
        }
        // The tab index is fixed at 0 and the indicator and divider are empty. Any selected look
        // comes only from each TabItem's selected flag and content colors.
        val iconMapper = remember { PhotoEditorIconMapper() }
        TabRow(
            selectedTabIndex = 0,
            modifier = Modifier,
            containerColor = DlsColor.MainInverse,
            indicator = {},
            divider = {},
        ) {
            // Adds one equally weighted tab per PhotoEditor entry, in declaration order. A click
            // asks for that editor but does not select it locally.
            PhotoEditor.entries.forEach { editor ->
                val icon = iconMapper.getIconRes(editor)
                val isSelected = content.selectedEditor == editor
                TabItem(
                    editorRes = icon,
                    modifier = Modifier.weight(1f),
                    selected = isSelected,
                    onClick = { handleUiEvent(EditPhotoUiEvent.ChangeSelectedEditor(editor)) },
                )
            }
        }
    }
}

/**
 * Draws one editor tab whose icon takes the Accent color when selected and Main100 otherwise.
 */
@Composable
private fun TabItem(
    modifier: Modifier,
    @DrawableRes editorRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val tintColor = DlsColor.Accent
    val unselectedIconColor = DlsColor.Main100

    Tab(
            selected = selected,
        onClick = onClick,
        modifier = modifier,
            selectedContentColor = tintColor,
        unselectedContentColor = unselectedIconColor,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = editorRes),
            contentDescription = null,
            modifier = Modifier.padding(vertical = ComponentSize.Size8),
        )
    }
}

@Composable
private fun SliderEditor(
    value: Int,
    handleUiEvent: (Int) -> Unit,
) {
    // Seeded from value only on first composition. Later changes to value from outside do not move
    // the slider while it stays composed. Dragging to 37.6 stores 37.6 locally but sends 37 and
    // shows the label "37".
    var sliderValue by remember { mutableFloatStateOf(value.toFloat()) }
    CenteredSlider(
        value = sliderValue,
        onValueChanged = { newValue ->
            sliderValue = newValue
            handleUiEvent(newValue.toInt())
        },
        labelProvider = { it.toInt().toString() },
        range = sliderRange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ComponentSize.SizeLarge,
                top = ComponentSize.Size16,
                end = ComponentSize.SizeLarge,
            )
    )
}



/**
 * Offers a single rotate action. The turned image appears only after the state's rotation value
 * changes.
 */
@Composable
private fun RotationButton(
    handleUiEvent: (EditPhotoUiEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = ComponentSize.Size16),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            iconRes = R.drawable.ic_rotate_90,
            icon = PlainButtonTheme.icon050,
            style = PlainButtonTheme.skin,
            modifier = Modifier,
            onClick = {
                handleUiEvent(EditPhotoUiEvent.RotateImage)
            }
        )
    }
}

/**
 * Edits the caption with a 50-character limit, starts with the cursor at the end and takes focus
 * as soon as it appears.
 */
@Composable
private fun CaptionTextField(
    text: String,
    handleUiEvent: (String) -> Unit,
) {
    var localText by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    val focusRequester = remember { FocusRequester() }

    TextField(
        value = localText,
        onValueChange = { newValue ->
            if (newValue.text.length <= 50) {
                // Only edits of 50 characters or fewer are kept. A paste that would reach 51 is
                // dropped whole, not truncated. The suffix counter counts the caller's text
                // parameter, not this local value.
                localText = newValue
                handleUiEvent(newValue.text)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ComponentSize.Size8,
                end = ComponentSize.Size8,
                bottom = ComponentSize.Size16,
            )
            .focusRequester(focusRequester),
        textStyle = DlsFont.F100Default(color = DlsColor.TextPrimary),
        suffix = {
            Text(
                text = "${text.length}/50",
                style = DlsFont.LabelDefault(color = DlsColor.TextSecondary),
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done,
        ),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
        ),
    )

    // Keyed on Unit, so focus is requested once each time the caption panel enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Shows the selected editor's title with an up action and a Save button that is disabled during
 * upload.
 */
@Composable
private fun EditPhotoTopBar(
    isUploading: Boolean,
    editor: PhotoEditor,
    handleUiEvent: (EditPhotoUiEvent) -> Unit,
) {
    val titleMapper = remember { PhotoEditorTitleMapper() }

    SecondLevelToolbarContent(
        title = stringResource(titleMapper.getTitleRes(editor)),
        onNavigateUp = { handleUiEvent(EditPhotoUiEvent.NavigateUp) },
        navigationIcon = {},
        actions = {
            TextButton(
                text = stringResource(R.string.save),
                size = PlainButtonTheme.text050,
                style = PlainButtonTheme.skin,
                onClick = { handleUiEvent(EditPhotoUiEvent.SavePhoto) },
                enabled = !isUploading,
            )
        },
    )
}

/**
 * Passed to the cropper as maskPadding, so the mask keeps this fixed inset.
 */
private val toolbarHeight = 64.dp

/**
 * Symmetric around zero, so a neutral brightness or contrast of 0 sits at the slider's center.
 * Reported values are whole numbers from -100 to 100.
 */
private val sliderRange = -100f..100f
