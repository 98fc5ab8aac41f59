package app.injection.factories2

import android.app.Dialog
import android.content.Context

/**
 * Creates a dialog from resource IDs. Title, body and positive button are required; negative,
 * neutral, icon and style are optional and null when not given.
 */
interface DialogCreator {
    /**
     * Creates a dialog from the given resource IDs and callbacks.
     * @param context Context for the dialog
     * @param onPositiveClick Callback for positive button click
     * @param onNegativeClick Callback for negative button click
     * @param onCancel Callback when dialog is cancelled
     */
    fun create(
        context: Context,
        titleRes: Int,
        bodyRes: Int,
        positiveRes: Int,
        negativeRes: Int? = null,
        neutralRes: Int? = null,
        iconRes: Int? = null,
        styleRes: Int? = null,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
        onCancel: () -> Unit = {}
    ): Dialog
}
