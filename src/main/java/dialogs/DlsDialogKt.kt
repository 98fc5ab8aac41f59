/*
 * Builds a Compose dialog either from plain strings or from composable slots. The public DlsDialog
 * overloads open a platform Dialog window with the given dismiss settings. The DlsDialogContent
 * overloads let callers embed the same layout without a window: they turn a title string into a
 * title slot and, for a string body, into scrollable text. Every path ends in
 * InternalDlsDialogContent, which stacks the optional header, optional title, body and button row
 * in one Column. The string DlsDialog also passes through the string DlsDialogContent.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import button.DlsButton
import buttonstyle.DlsButtonStyles
import modifiers.dialogBase
import spacers.DialogBodySpacer
import spacers.DialogHeaderSpacer
import spacers.DialogTitleSpacer
import theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTypography

/**
 * Minimum width only: dlsDialogWrapper applies it with widthIn(min), so wider content can still
 * grow the dialog.
 */
private val dialogWidth = 280.dp

@Composable
private fun DlsDialogTitle(text: String) {
    Text(
        text = text,
        style = DlsTypography.title(),
    )
}

@Composable
private fun DlsDialogBody(text: String) {
    // The scroll lets long text stay reachable when the weighted body box is given less height
    // than the text needs.
    Text(
        text = text,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        style = DlsTypography.body(),
    )
}

@Composable
private fun DlsDialogButton(text: String, onClick: () -> Unit, enabled: Boolean) {
    // Starts from the shared text-button style but overrides its content padding with
    // DlsSpacing.small on all sides.
    DlsButton(
        text = text,
        style = DlsButtonStyles.textButton().copy(contentPadding = PaddingValues(DlsSpacing.small)),
        colors = DlsButtonStyles.textButtonColors(),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Lays out the optional header, the optional title, the body and the button row of a dialog.
 */
@Composable
private fun InternalDlsDialogContent(
    title: (@Composable () -> Unit)?,
    body: @Composable () -> Unit,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    isPositiveButtonEnabled: Boolean = true,
    isNegativeButtonEnabled: Boolean = true,
    horizontalPadding: Dp = DlsSpacing.large,
    header: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Slots are placed top to bottom, and each spacer is emitted only together with the slot
    // before it. A null header or null title therefore leaves no gap behind.
    Column(modifier = modifier.dlsDialogWrapper()) {
        if (header != null) {
            header()
            DialogHeaderSpacer()
        }
        if (title != null) {
            // The title always uses DlsSpacing.large as side padding; horizontalPadding affects
            // the body only.
            Box(modifier = Modifier.padding(horizontal = DlsSpacing.large)) {
                title()
            }
            DialogTitleSpacer()
        }
        // The body takes the remaining height but may shrink to its content.
        Box(modifier = Modifier.padding(horizontal = horizontalPadding).weight(1f, fill = false)) {
            body()
        }
        DialogBodySpacer()
        DlsDialogButtonRow(
            negativeButtonText,
            onNegativeClick,
            isNegativeButtonEnabled,
            positiveButtonText,
            onPositiveClick,
            isPositiveButtonEnabled,
        )
    }
}

/**
 * Both dismiss flags default to false. Back presses and taps outside are then not routed to
 * onDismissRequest, so the dialog closes only when the caller stops composing it.
 */
@Composable
fun DlsDialog(
    title: String? = null,
    body: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    isPositiveButtonEnabled: Boolean = true,
    isNegativeButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    horizontalPadding: Dp = DlsSpacing.large,
    header: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Here positiveButtonText is non-null, so a dialog opened this way always shows a positive
    // button.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        DlsDialogContent(
            body = body,
            positiveButtonText = positiveButtonText,
            onPositiveClick = onPositiveClick,
            modifier = modifier,
            title = title,
            negativeButtonText = negativeButtonText,
            onNegativeClick = onNegativeClick,
            isPositiveButtonEnabled = isPositiveButtonEnabled,
            isNegativeButtonEnabled = isNegativeButtonEnabled,
            horizontalPadding = horizontalPadding,
            header = header,
        )
    }
}

/**
 * Slot variant: the caller supplies the title and body composables directly and keeps full control
 * of their styling.
 */
@Composable
fun DlsDialog(
    title: (@Composable () -> Unit)?,
    body: @Composable () -> Unit,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    isPositiveButtonEnabled: Boolean = true,
    isNegativeButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit = {},
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    horizontalPadding: Dp = DlsSpacing.large,
    header: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        // Arguments are positional and must follow InternalDlsDialogContent's parameter order
        // exactly. Swapping two same-typed values, such as the two enabled flags, would still
        // compile but wire the wrong button.
        InternalDlsDialogContent(
            title,
            body,
            positiveButtonText,
            onPositiveClick,
            modifier,
            negativeButtonText,
            onNegativeClick,
            isPositiveButtonEnabled,
            isNegativeButtonEnabled,
            horizontalPadding,
            header,
        )
    }
}

/**
 * Usable inside any container. Since positiveButtonText is nullable here, passing null drops the
 * positive button entirely.
 */
@Composable
fun DlsDialogContent(
    body: @Composable () -> Unit,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    isPositiveButtonEnabled: Boolean = true,
    isNegativeButtonEnabled: Boolean = true,
    horizontalPadding: Dp = DlsSpacing.large,
    header: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // A null title maps to a null slot instead of an empty Text, so no title spacer is laid out.
    // For example, title = "Delete?" becomes a lambda that renders DlsDialogTitle("Delete?").
    val titleContent: (@Composable () -> Unit)? = title?.let { text -> { DlsDialogTitle(text) } }
    InternalDlsDialogContent(
        titleContent,
        body,
        positiveButtonText,
        onPositiveClick,
        modifier,
        negativeButtonText,
        onNegativeClick,
        isPositiveButtonEnabled,
        isNegativeButtonEnabled,
        horizontalPadding,
        header,
    )
}

@Composable
fun DlsDialogContent(
    body: String,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    negativeButtonText: String? = null,
    onNegativeClick: () -> Unit = {},
    isPositiveButtonEnabled: Boolean = true,
    isNegativeButtonEnabled: Boolean = true,
    horizontalPadding: Dp = DlsSpacing.large,
    header: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val titleContent: (@Composable () -> Unit)? = title?.let { text -> { DlsDialogTitle(text) } }
    // The body string is wrapped in DlsDialogBody, which gives it body typography and vertical
    // scrolling.
    InternalDlsDialogContent(
        titleContent,
        { DlsDialogBody(body) },
        positiveButtonText,
        onPositiveClick,
        modifier,
        negativeButtonText,
        onNegativeClick,
        isPositiveButtonEnabled,
        isNegativeButtonEnabled,
        horizontalPadding,
        header,
    )
}

/**
 * Order matters: clip comes before background so the fill follows the dialog shape. Padding comes
 * after background, so the padded band is painted too.
 */
@Composable
private fun Modifier.dlsDialogWrapper(): Modifier =
    this.dialogBase()
        .widthIn(min = dialogWidth)
        .clip(DlsShapes.dialogShape)
        .background(DlsColors.dialogBackground)
        .padding(top = DlsSpacing.medium, bottom = DlsSpacing.small)

/**
 * The ColumnScope receiver is what allows align(Alignment.End) on the row. The opt-in is needed
 * because FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.DlsDialogButtonRow(
    negativeButtonText: String?,
    onNegativeClick: () -> Unit,
    isNegativeButtonEnabled: Boolean,
    positiveButtonText: String?,
    onPositiveClick: () -> Unit,
    isPositiveButtonEnabled: Boolean,
) {
    // FlowRow moves a button to a new line when both do not fit the width. The row itself is
    // end-aligned within the Column.
    FlowRow(
        modifier = Modifier.align(Alignment.End).padding(horizontal = DlsSpacing.small),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // The negative button is emitted first so it sits to the left of the positive one. A null
        // text skips that button, and if both texts are null the row is empty.
        negativeButtonText?.let { text ->
            DlsDialogButton(text, onNegativeClick, isNegativeButtonEnabled)
        }
        positiveButtonText?.let { text ->
            DlsDialogButton(text, onPositiveClick, isPositiveButtonEnabled)
        }
    }
}
