package app.injection.factories2

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.ColumnScope

/**
 * The guidance dialog: a DLS dialog with an optional picture above the title and up to two
 * buttons. The second button is the negative one when a negative text is given, otherwise the
 * neutral one, which cancels the dialog (onCancel runs, as for a back press). The style is the
 * DLS dialog's own, so styleRes is not applied.
 */
class GuidanceDialogFactory(private val dlsDialogFactory: DlsDialogFactory) : DialogCreator {

    override fun create(
        context: Context,
        titleRes: Int,
        bodyRes: Int,
        positiveRes: Int,
        negativeRes: Int?,
        neutralRes: Int?,
        iconRes: Int?,
        styleRes: Int?,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCancel: () -> Unit
    ): Dialog = dlsDialogFactory.createConfirmDialog(
        context = context,
        titleRes = titleRes,
        bodyRes = bodyRes,
        positiveRes = positiveRes,
        onPositiveClick = onPositiveClick,
        negativeRes = negativeRes ?: neutralRes,
        onNegativeClick = if (negativeRes != null) onNegativeClick else onCancel,
        onCancel = onCancel,
        cancelable = true,
        content = iconRes?.takeIf { isDrawable(context, it) }?.let { header(it) }
    )

    // Only a drawable can be painted; an id of another type (a view id, say) shows no picture.
    private fun isDrawable(context: Context, resId: Int): Boolean =
        runCatching { context.resources.getResourceTypeName(resId) }.getOrNull() in setOf("drawable", "mipmap")

    private fun header(iconRes: Int): @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}
