/*
 * Builds a single-choice dialog of radio buttons through createCustomBodyDialog. Tapping a value
 * marks it, reports it to onDataChanged immediately and then starts a delayed dismissal. There is
 * no confirm step, and the dialog is cancelable.
 */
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
import resources.stringResource
import searchsettings.compose.SearchSettingsRadioButton
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

/**
 * Delegates dialog construction to the injected DlsDialogFactory.
 */
class SingleChoiceDialogFactory(
    private val dlsDialogFactory: DlsDialogFactory
) {
    /**
     * The current value is re-seeded whenever selected changes. onDataChanged fires on every tap,
     * including a tap on the value that is already chosen.
     */
    fun <T> create(
        context: Context,
        @StringRes titleRes: Int,
        values: List<T>,
        selected: T,
        labelProvider: (T) -> Int,
        onDataChanged: (T) -> Unit,
    ): Dialog = dlsDialogFactory.createCustomBodyDialog(
        context,
        titleRes,
        { dialog ->
            var current by remember(selected) { mutableStateOf(selected) }

            // The column has no scroll modifier, so the options are shown without scrolling.
            Column {
                // Each radio button is selected when its value equals current. Every tap starts a
                // fresh Timer, so repeated taps each schedule their own dismiss. The updated radio
                // stays visible during the delay.
                values.forEach { value ->
                    SearchSettingsRadioButton(
                        selected = value == current,
                        label = stringResource(labelProvider(value)),
                        onValueChange = { _ ->
                            current = value
                            onDataChanged(value)
                            scheduleDismiss(dialog)
                        }
                    )
                }
            }
        },
        null,
        cancelable = true
    )

    // Dismisses the dialog after 250 ms
    private fun scheduleDismiss(
        dialog: DialogInterface
    ): TimerTask =
        Timer().schedule(250) { dialog.dismiss() }
}
