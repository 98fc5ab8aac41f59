package app.translation.di

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.injection.factories2.DlsDialogFactory
import app.text.stringResource
import de.bravivan.searchsettings.core.view.factory.SearchSettingsRadioButton
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

internal class SingleChoiceDialogFactory(
    private val dlsDialogFactory: DlsDialogFactory
) {
    /**
     * Each radio click reports its value at once, with no confirm button, and then closes the
     * dialog.
     */
    fun <T> create(
        context: Context,
        @StringRes title: Int,
        options: List<T>,
        initialValue: T,
        labelRes: (T) -> Int,
        onDataChanged: (T) -> Unit,
    ): Dialog = dlsDialogFactory.createCustomBodyDialog(
        context,
        title,
        { dialog ->
            var selected by remember(initialValue) { mutableStateOf(initialValue) }

            Column {
                options.forEach { value ->
                    SearchSettingsRadioButton(
                        isSelected = value == selected,
                        title = stringResource(labelRes(value)),
                        onClicked = { _ ->
                            selected = value
                            onDataChanged(value)
                            scheduleDismiss(dialog)
                        }
                    )
                }
            }
        },
        null,
        isDialogCancelable = true
    )

    // Dismisses the dialog after 250 ms
    private fun scheduleDismiss(
        dialog: DialogInterface
    ): TimerTask =
        Timer().schedule(250) { dialog.dismiss() }
}
