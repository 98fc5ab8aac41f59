/*
 * Builds Android Dialog objects whose content is drawn with Compose in the Dls style. Each public
 * builder hands a composable lambda to createInternal, which places it in a full-size padded Box
 * inside a ComposeDialog and passes the DialogInterface through to the content. The three
 * convenience builders render DlsDialogContent. They turn optional string resource IDs into text
 * with resolveButtonText and wrap both button callbacks so the dialog is dismissed before the
 * callback runs. The cancelable flag defaults to false and, with onCancel, is passed unchanged to
 * ComposeDialog.
 */
package app.injection.factories2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialogs.DlsDialogContent
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsShapes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope

/**
 * Holds no state, so one instance can serve any number of dialogs, and each call builds a new
 * Dialog.
 */
class DlsDialogFactory {

    // Dismisses the dialog before running the click callback; remembered per dialog and callback.
    @Composable
    private fun wrapDismissAction(
        dialog: android.content.DialogInterface,
        onClick: () -> Unit
    ): () -> Unit = remember(dialog, onClick) {
        {
            dialog.dismiss()
            // Because dismiss comes first, the dialog is already closed when the callback opens
            // another screen or throws.
            onClick()
        }
    }

    /**
     * This is the lowest-level public entry point, and it draws no DlsDialogContent. The caller's
     * content receives the DialogInterface, so it can dismiss itself, and runs in BoxScope inside
     * the shared padding.
     */
    fun create(
        context: Context,
        cancelable: Boolean = false,
        onCancel: () -> Unit = {},
        content: @Composable BoxScope.(DialogInterface) -> Unit,
    ): Dialog = createInternal(
        context = context,
        cancelable = cancelable,
        onCancel = onCancel,
        content = content
    )

    /**
     * The body resource ID is required, while a null titleRes or positiveRes resolves to null
     * text. Even the default no-op onNegativeClick is wrapped, so that button still dismisses the
     * dialog.
     */
    fun createConfirmDialog(
        context: Context,
        titleRes: Int?,
        bodyRes: Int,
        positiveRes: Int?,
        onPositiveClick: () -> Unit,
        modifier: Modifier = Modifier,
        negativeRes: Int? = null,
        onNegativeClick: () -> Unit = {},
        onCancel: () -> Unit = {},
        elevation: Dp = ComponentSizeTokens.getComponentSize16(),
        cancelable: Boolean = false,
        content: (@Composable ColumnScope.() -> Unit)? = null,
    ): Dialog = createInternal(
        context = context,
        cancelable = cancelable,
        onCancel = onCancel,
        content = { dialog ->
            DlsDialogContent(
                body = stringResource(bodyRes),
                title = resolveButtonText(titleRes),
                positiveButtonText = resolveButtonText(positiveRes),
                negativeButtonText = resolveButtonText(negativeRes),
                onPositiveClick = wrapDismissAction(dialog, onPositiveClick),
                onNegativeClick = wrapDismissAction(dialog, onNegativeClick),
                modifier = modifier.shadow(elevation, DlsShapes.dialogShape),
                header = content
            )
        }
    )

    /**
     * The body is any caller composable and is given the dialog. The elevation default of 0.dp
     * makes the shadow invisible unless a caller passes a value.
     */
    fun createCustomBodyDialog(
        context: Context,
        titleRes: Int?,
        body: @Composable (DialogInterface) -> Unit,
        positiveRes: Int? = null,
        onPositiveClick: () -> Unit = {},
        modifier: Modifier = Modifier,
        negativeRes: Int? = null,
        onNegativeClick: () -> Unit = {},
        onCancel: () -> Unit = {},
        elevation: Dp = 0.dp,
        cancelable: Boolean = false,
        content: (@Composable ColumnScope.() -> Unit)? = null,
    ): Dialog = createInternal(
        context = context,
        cancelable = cancelable,
        onCancel = onCancel,
        content = { dialog ->
            DlsDialogContent(
                title = resolveButtonText(titleRes),
                positiveButtonText = resolveButtonText(positiveRes),
                negativeButtonText = resolveButtonText(negativeRes),
                onPositiveClick = wrapDismissAction(dialog, onPositiveClick),
                onNegativeClick = wrapDismissAction(dialog, onNegativeClick),
                body = { body(dialog) },
                modifier = modifier.shadow(elevation, DlsShapes.dialogShape),
                header = content
            )
        }
    )

    /**
     * The title and body arrive as ready strings and are passed through without lookup. Only the
     * button labels go through resource resolution.
     */
    fun createTextDialog(
        context: Context,
        title: String?,
        body: String,
        positiveRes: Int?,
        onPositiveClick: () -> Unit,
        modifier: Modifier = Modifier,
        negativeRes: Int? = null,
        onNegativeClick: () -> Unit = {},
        onCancel: () -> Unit = {},
        elevation: Dp = ComponentSizeTokens.getComponentSize16(),
        cancelable: Boolean = false,
        content: (@Composable ColumnScope.() -> Unit)? = null,
    ): Dialog = createInternal(
        context = context,
        cancelable = cancelable,
        onCancel = onCancel,
        content = { dialog ->
            DlsDialogContent(
                body = body,
                positiveButtonText = resolveButtonText(positiveRes),
                negativeButtonText = resolveButtonText(negativeRes),
                onPositiveClick = wrapDismissAction(dialog, onPositiveClick),
                onNegativeClick = wrapDismissAction(dialog, onNegativeClick),
                modifier = modifier.shadow(elevation, DlsShapes.dialogShape),
                title = title,
                header = content
            )
        }
    )

    /**
     * Every dialog from this factory shares this wrapper. For example, it adds getComponentSize20
     * padding on all sides of whatever content a builder supplies.
     */
    private fun createInternal(
        context: Context,
        cancelable: Boolean,
        onCancel: () -> Unit,
        content: @Composable BoxScope.(DialogInterface) -> Unit,
    ) = ComposeDialog(
        context = context,
        cancelable = cancelable,
        onCancel = onCancel,
        content = { dialog ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(ComponentSizeTokens.getComponentSize20())
            ) {
                // The Box is the receiver here, so content written for BoxScope can use modifiers
                // such as align.
                content(dialog)
            }
        }
    )

    /**
     * stringResource is called only for a non-null ID. A null negativeRes therefore yields null
     * negativeButtonText rather than a lookup.
     */
    @Composable
    private fun resolveButtonText(resId: Int?): String? =
        resId?.let { stringResource(it) }

}
