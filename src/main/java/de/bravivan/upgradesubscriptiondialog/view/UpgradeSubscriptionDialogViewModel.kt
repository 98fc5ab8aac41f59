/*
 * The contract between the dialog fragment and its logic: the fragment pushes UI events into
 * handleUiEvent and collects navigationEvents, and ViewModelFactory is the injected creator type
 * that builds the implementation.
 */
package de.bravivan.upgradesubscriptiondialog.view

import androidx.lifecycle.ViewModel
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import kotlinx.coroutines.flow.Flow
import core.android.lifecycle.ViewModelCreator

abstract class UpgradeSubscriptionDialogViewModel : ViewModel() {

    abstract val navigationEvents: Flow<UpgradeSubscriptionDialogNavigationEvent>

    abstract fun handleUiEvent(uiEvent: UpgradeSubscriptionDialogUiEvent)

    interface ViewModelFactory : ViewModelCreator<UpgradeSubscriptionDialogViewModelImpl>
}
