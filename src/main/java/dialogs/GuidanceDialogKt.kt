/*
 * Builds a guidance dialog in Compose: a card with an optional icon, a headline and one or two
 * body texts on top, and an optional error row and up to three buttons below. GuidanceDialog wraps
 * GuidanceDialogContent in a window dialog. GuidanceDialogContent turns a drawable id into icon
 * content and passes it to the full GuidanceDialogCard, which stacks the header over the buttons.
 * Nullable texts decide which optional parts appear, and the three callbacks pass down unchanged
 * until the buttons bind them. The only state kept here is the header's scroll position.
 */
package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import ui.buttons.TextButton
import widgets.DlsCard
import icons.R
import resources.getString
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme
import secondarybutton.SecondaryButtonTheme
import spacers.columnSpacerS
import spacers.columnSpacerXs
import spacers.rowSpacerM
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Fixed width and height of the header icon drawn by showIcon, set apart from the size tokens used
 * elsewhere.
 */
private val IconSize = Dp(80f)

@Composable
private fun showIcon(@DrawableRes iconRes: Int) {
    // A null content description means accessibility services skip the icon.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(IconSize)
    )
}

@Composable
private fun Error(text: String, modifier: Modifier = Modifier) {
    // Clipping comes before the background so the fill follows the error shape, and padding comes
    // last so it lies inside the fill. Content padding separates the icon from the text, and
    // vertical centring keeps the icon level with the middle of a multi-line caption.
    Row(
        modifier = modifier
            .clip(AppShapes.error)
            .background(DlsColor.ERROR_BACKGROUND)
            .padding(
                horizontal = ComponentSizeTokens.getContentPadding(),
                vertical = ComponentSizeTokens.getCompactPadding()
            ),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getContentPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_error),
            contentDescription = null,
            tint = DlsColor.ERROR
        )
        Text(
            text = text,
            style = DlsFont.caption(DlsColor.ERROR)
        )
    }
}

@Composable
fun GuidanceDialog(
    textHeadline: String,
    textBodyTop: String,
    textBodyBottom: String,
    textButtonYes: String,
    textButtonCancel: String,
    textButtonNo: String,
    onOk: () -> Unit,
    onCancel: () -> Unit,
    onNever: () -> Unit,
    @DrawableRes icon: Int
) {
    // Back presses and other dismiss requests call onCancel, and taps outside the card are
    // ignored. With the platform default width off, the card's own fillMaxWidth and padding set
    // the width.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onCancel,
        properties = androidx.compose.ui.window.DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Only texts, callbacks and the icon are forwarded, so the error row and the loading state
        // keep the fixed values GuidanceDialogContent sets.
        GuidanceDialogContent(
            title = textHeadline,
            message = textBodyTop,
            actionText = textButtonYes,
            textBodyBottom = textBodyBottom,
            textButtonNo = textButtonNo,
            textButtonCancel = textButtonCancel,
            onOk = onOk,
            onNever = onNever,
            onCancel = onCancel,
            icon = icon
        )
    }
}

@Composable
fun GuidanceDialogContent(
    title: String,
    message: String,
    actionText: String,
    modifier: Modifier = Modifier,
    textBodyBottom: String? = null,
    @DrawableRes icon: Int? = null,
    textButtonNo: String? = null,
    textButtonCancel: String? = null,
    onOk: () -> Unit = {},
    onNever: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // A non-null drawable id becomes a slot lambda for the header. Null leaves the slot empty, so
    // the header skips both the icon and its spacer.
    val iconContent: (@Composable () -> Unit)? = if (icon != null) {
        { showIcon(icon) }
    } else {
        null
    }
    // The card's icon parameter is a string resource for the error text, not a drawable, so it
    // gets null. showNever false keeps the error row hidden, and isDismissable false means the
    // accept button never shows loading.
    GuidanceDialogCard(
        title = title,
        message = message,
        actionText = actionText,
        modifier = modifier,
        textBodyBottom = textBodyBottom,
        textButtonNo = textButtonNo,
        textButtonCancel = textButtonCancel,
        onOk = onOk,
        onNever = onNever,
        onCancel = onCancel,
        isDismissable = false,
        icon = null,
        showNever = false,
        content = iconContent
    )
}

@Composable
private fun GuidanceDialogHeader(
    textHeadline: String,
    textBodyTop: String,
    textBodyBottom: String?,
    content: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes before padding, so the padding scrolls with the text instead of staying
    // fixed at the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DlsColor.MAIN_100)
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize20(),
                vertical = ComponentSizeTokens.getComponentSize40()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer is added only together with content, so a header without an icon starts right
        // at the headline.
        if (content != null) {
            content()
            columnSpacerS()
        }
        Text(
            text = textHeadline,
            textAlign = TextAlign.Center,
            style = DlsFont.b100(DlsColor.SUPPORT_LIGHT_100)
        )
        columnSpacerS()
        Text(
            text = textBodyTop,
            textAlign = TextAlign.Center,
            style = DlsFont.b200(DlsColor.SUPPORT_LIGHT_100)
        )
        // The lower body text gets a smaller gap than the one between the headline and the upper
        // body, which keeps the two body texts grouped.
        if (textBodyBottom != null) {
            columnSpacerXs()
            Text(
                text = textBodyBottom,
                textAlign = TextAlign.Center,
                style = DlsFont.b200(DlsColor.SUPPORT_LIGHT_100)
            )
        }
    }
}

@Composable
private fun GuidanceDialogButtons(
    textButtonYes: String,
    textButtonCancel: String?,
    textButtonNo: String?,
    onOk: () -> Unit,
    onNever: () -> Unit,
    onCancel: () -> Unit,
    showCancel: Boolean = false,
    @StringRes icon: Int? = null,
    showNever: Boolean = false
) {
    // Horizontal padding matches the content padding, and there is less space above the buttons
    // than below them.
    Column(
        modifier = Modifier.padding(
            start = ComponentSizeTokens.getContentPadding(),
            top = ComponentSizeTokens.getComponentSize20(),
            end = ComponentSizeTokens.getContentPadding(),
            bottom = ComponentSizeTokens.getComponentSize40()
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The error row animates in and out with showNever. Its text is resolved from the icon
        // string resource. When icon is null the row still appears, but with an empty caption.
        AnimatedVisibility(visible = showNever) {
            val errorText = icon?.let { getString(it) }
            Error(
                text = errorText ?: "",
                modifier = Modifier.padding(bottom = ComponentSizeTokens.getComponentSize20())
            )
        }
        // isLoading follows showCancel, which the card fills from isDismissable.
        TextButton(
            text = textButtonYes,
            color = PrimaryButtonTheme.getText100(),
            icon = PrimaryButtonTheme.getIcon100(),
            modifier = Modifier.fillMaxWidth(),
            isLoading = showCancel,
            onClick = onOk
        )
        // The secondary button appears only when textButtonNo is given. It calls onCancel, the
        // same callback GuidanceDialog uses for dismiss requests.
        if (textButtonNo != null) {
            rowSpacerM()
            TextButton(
                text = textButtonNo,
                color = SecondaryButtonTheme.getIcon075(),
                icon = SecondaryButtonTheme.getIcon100(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onCancel
            )
        }
        // The plain button is shown only for a non-null textButtonCancel. It calls onNever and,
        // unlike the two buttons above, is not stretched to full width.
        if (textButtonCancel != null) {
            rowSpacerM()
            TextButton(
                text = textButtonCancel,
                color = PlainButtonTheme.getText075Default(),
                icon = PlainButtonTheme.getIcon100(),
                onClick = onNever
            )
        }
    }
}

@Composable
fun GuidanceDialogCard(
    title: String,
    message: String,
    actionText: String,
    modifier: Modifier = Modifier,
    textBodyBottom: String? = null,
    textButtonNo: String? = null,
    textButtonCancel: String? = null,
    onOk: () -> Unit = {},
    onNever: () -> Unit = {},
    onCancel: () -> Unit = {},
    isDismissable: Boolean = false,
    @StringRes icon: Int? = null,
    showNever: Boolean = false,
    content: (@Composable (() -> Unit))? = null
) {
    // Padding comes after fillMaxWidth, so it acts as an outer margin around the card. Zero
    // elevation draws no shadow.
    DlsCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.getComponentSize20()),
        shape = AppShapes.card,
        elevation = Dp(0f)
    ) {
        Column {
            // A weight with fill false lets the header take at most the height left after the
            // unweighted buttons are measured, without stretching short texts. For example, in
            // 600dp with 200dp of buttons, a 900dp header is limited to 400dp and scrolls, while
            // the buttons stay visible.
            GuidanceDialogHeader(
                textHeadline = title,
                textBodyTop = message,
                textBodyBottom = textBodyBottom,
                content = content,
                modifier = Modifier.weight(1f, fill = false)
            )
            // showCancel receives isDismissable, so that flag drives the accept button's loading
            // indicator, not a cancel button.
            GuidanceDialogButtons(
                textButtonYes = actionText,
                textButtonCancel = textButtonCancel,
                textButtonNo = textButtonNo,
                onOk = onOk,
                onNever = onNever,
                onCancel = onCancel,
                showCancel = isDismissable,
                icon = icon,
                showNever = showNever
            )
        }
    }
}

/**
 * The card with an accept button and an opt-out text button ([optOutTextRes]). [showButtons] shows
 * the error row above the buttons and [isDismissible] shows the accept button loading, as
 * showNever and isDismissable do above.
 */
@Composable
fun GuidanceDialogCard(
    headline: String,
    subline: String,
    bodyText: String?,
    acceptText: String,
    onAccept: () -> Unit,
    onOptOut: () -> Unit,
    showButtons: Boolean,
    @StringRes optOutTextRes: Int,
    isDismissible: Boolean,
    modifier: Modifier = Modifier,
    content: (@Composable (() -> Unit))? = null
) = GuidanceDialogCard(
    title = headline,
    message = subline,
    actionText = acceptText,
    modifier = modifier,
    textBodyBottom = bodyText,
    textButtonCancel = getString(optOutTextRes),
    onOk = onAccept,
    onNever = onOptOut,
    isDismissable = isDismissible,
    showNever = showButtons,
    content = content
)
