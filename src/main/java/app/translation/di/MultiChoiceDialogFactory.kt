/*
 * Builds a multi-select dialog whose body is a scrollable column of checkboxes, with an optional
 * tri-state row for an "all" option. create holds the working selection as Compose set state and
 * passes it to multiChoiceBody, which sends each toggle back as a whole new set. The caller's
 * onDataChanged runs only on the positive button, so dismissing any other way drops the edits. The
 * positive button stays disabled while the working set is empty.
 */
package app.translation.di

import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.injection.factories2.DlsDialogFactory
import app.resources.ids3.StringIds
import resources.stringResource
import dialogs.DlsDialogContent
import searchsettings.compose.SearchSettingsCheckbox
import searchsettings.compose.SearchSettingsTriStateCheckbox

/**
 * Builds its dialog through the injected DlsDialogFactory and keeps no state of its own between
 * calls.
 */
class MultiChoiceDialogFactory(
    private val dlsDialogFactory: DlsDialogFactory
) {
    /**
     * The working set is re-seeded from selected whenever that list changes. On confirm the result
     * is values filtered by membership, so it follows the option order, not the click order. For
     * example, values [a, b, c] with clicks c then a reports [a, c].
     */
    fun <T> create(
        context: Context,
        @StringRes titleRes: Int,
        values: List<T>,
        selected: List<T>,
        labelProvider: (T) -> Int,
        allItem: T? = null,
        onDataChanged: (List<T>) -> Unit,
    ): Dialog = dlsDialogFactory.create(
        context = context,
        content = { dialog ->
            var selectedItems by remember(selected) { mutableStateOf(selected.toSet()) }

            DlsDialogContent(
                body = {
                    multiChoiceBody(
                        selected = selectedItems,
                        options = values,
                        allStringValue = allItem,
                        fInt = labelProvider,
                        onDataChanged = {
                            selectedItems = it
                        }
                    )
                },
                positiveButtonText = stringResource(StringIds.positiveButtonLabel),
                onPositiveClick = {
                    dialog.dismiss()
                    // Report the selection in the order of the options
                    onDataChanged(
                        values.filter { selectedItems.contains(it) }
                    )
                },
                title = stringResource(titleRes),
                negativeButtonText = stringResource(StringIds.neutralButtonLabel),
                onNegativeClick = { dialog.dismiss() },
                isPositiveButtonEnabled = selectedItems.isNotEmpty(),
                horizontalPadding = 0.dp
            )
        }
    )

    /**
     * Never changes the set it is given. Each click builds a new set from selected and hands it to
     * onDataChanged, and the caller stores it.
     */
    @Composable
    private fun <T> multiChoiceBody(
        selected: Set<T>,
        options: List<T>,
        allStringValue: T?,
        fInt: (T) -> Int,
        onDataChanged: (Set<T>) -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(state = rememberScrollState())
        ) {
            // Every option except the "all" option selected counts as fully checked
            val selectionState = when {
                // An empty selection shows the "all" box unchecked.
                selected.isEmpty() -> ToggleableState.Off
                // Only sizes are compared. For example, options [all, a, b, c] with {a, b, c}
                // gives On, and {a} gives Indeterminate. This assumes selected holds only
                // non-"all" options.
                selected.size == options.size - 1 -> ToggleableState.On
                else -> ToggleableState.Indeterminate
            }
            // Options are drawn in list order, so the "all" row appears wherever allStringValue
            // sits in options.
            options.forEach { option ->
                when (option == allStringValue) {
                    // The tri-state box takes its state from the counts above, not from membership
                    // of allStringValue in the set.
                    true -> SearchSettingsTriStateCheckbox(
                        state = selectionState,
                        label = stringResource(fInt(allStringValue as T)),
                        onValueChange = {
                            // The "all" option clears the selection or selects every other option
                            onDataChanged(
                                when (selectionState) {
                                    // Clicking a fully checked "all" box clears everything, which
                                    // also disables the positive button.
                                    ToggleableState.On -> emptySet()
                                    // Both the Off and Indeterminate states select every option
                                    // except "all". For example, {a} becomes {a, b, c}.
                                    ToggleableState.Off, ToggleableState.Indeterminate -> options.filter { it != allStringValue }.toSet()
                                }
                            )
                        }
                    )
                    // Because the selection is a set, adding an option that is already present or
                    // removing one that is absent leaves it unchanged.
                    false -> SearchSettingsCheckbox(
                        checked = option in selected,
                        label = stringResource(fInt(option)),
                        onValueChange = { isChecked ->
                            onDataChanged(if (isChecked) selected + option else selected - option)
                        }
                    )
                }
            }
        }
    }
}
