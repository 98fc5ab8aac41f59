/*
 * Shows the optional update suggestion as a dialog and routes its button clicks to a view model.
 * On creation it injects its fields from a component that the application supplies, reports the
 * screen view, subscribes to navigation events and builds the dialog from the update information
 * argument. Each navigation event goes to the navigator, and every dismissal posts a fragment
 * result to the parent.
 */
package de.bravivan.appupdate.updatesuggestion.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import bundle.BundleFactory
import app.android.ext.fragmentArgument
import app.di.providers2.UpdateSuggestionComponentProvider
import app.updatesuggestion.injection.UpdateSuggestionDialogFactory
import app.updatesuggestion.injection.UpdateSuggestionViewModel
import app.updatesuggestion.injection.UpdateSuggestionViewModelFactory
import app.updatesuggestion.navigation.UpdateSuggestionDialogNavigator
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import javax.inject.Inject

class UpdateSuggestionDialogFragment: DialogFragment() {
    @Inject lateinit var viewModelFactory: UpdateSuggestionViewModelFactory
    @Inject lateinit var updateSuggestionDialogFactory: UpdateSuggestionDialogFactory
    @Inject lateinit var updateSuggestionDialogNavigator: UpdateSuggestionDialogNavigator

    private val viewModel: UpdateSuggestionViewModel by viewModels { viewModelFactory }

    private val updateInformation: UpdateResult.UpdateInformation by fragmentArgument("updateInformation")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The application object must provide the component used for injection
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Without this provider nothing can inject the fields, so creation fails fast with an
        // IllegalStateException that names the classes.
        check(componentProvider is UpdateSuggestionComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${UpdateSuggestionComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }

        // Injection has to happen before viewModel is first read, because the viewModels delegate
        // needs viewModelFactory when it creates the view model.
        componentProvider.componentFactory
            .create(requireContext())
            .inject(this)

        viewModel.onScreenViewed()
        // The fragment is passed as the lifecycle owner, which ties the subscription to its
        // lifecycle.
        viewModel.navigationEvents.observe(this) { event -> handleNavigationEvent(event) }

        return updateSuggestionDialogFactory.create(
            updateInformation = updateInformation,
            context = requireContext(),
            onPositiveButtonClickedAction = { onUpdateClicked() },
            onNegativeButtonClickedAction = { onLaterClicked() }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Listeners on the parent fragment manager for this key are notified on every dismissal,
        // before the base class completes it.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismissParent", BundleFactory.create())
        super.onDismiss(dialog)
    }

    private fun handleNavigationEvent(event: UpdateSuggestionDialogNavigationEvent) {
        updateSuggestionDialogNavigator.navigate(event)
    }

    private fun onUpdateClicked() {
        viewModel.onPlayStoreClicked()
    }

    private fun onLaterClicked() {
        viewModel.onNotNowClicked()
    }

}
