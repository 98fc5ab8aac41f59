package de.bravivan.appupdate.dalrevex.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.resources7.ResourceStrings
import app.stringids.StringIds
import app.update.dalrevex.DalreVexComponentProvider
import app.update.dalrevex.DalreVexViewModelFactory
import app.updatesuggestion.navigation.UpdateSuggestionDialogNavigator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.bravivan.appupdate.dalrevex.view.model.DalreVexUiEvent
import de.bravivan.appupdate.dalrevex.view.navigation.model.DalreVexUpdateDialogNavigationEvent
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent
import de.bravivan.contract.appupdate.missingpermission.view.model.MISSING_PERMISSION_DISMISS_KEY

/**
 * The update dialog of a feature this app version can't show (a permission it doesn't know):
 * "update" opens the Play Store, "not now" closes it and tells the screen below through the
 * MISSING_PERMISSION_DISMISS_KEY fragment result.
 */
class DalreVexDialogFragment : DialogFragment() {

    /**
     * Must be set before viewModel is first read, because the lazy view model factory reads it
     * then.
     */
    lateinit var viewModelFactory: DalreVexViewModelFactory
    lateinit var playStoreNavigator: UpdateSuggestionDialogNavigator

    /**
     * Created on first access and kept across configuration changes by the fragment's
     * ViewModelStore.
     */
    private val viewModel: DefaultDalreVexViewModel by viewModels {
        viewModelFactory { initializer { viewModelFactory.createViewModel() } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext
        // Fails on attach and names the application class when the application does not provide
        // this component.
        check(application is DalreVexComponentProvider) {
            "${application.javaClass.simpleName} does not implement ${DalreVexComponentProvider::class.java.simpleName}"
        }
        // A new component is built and the fields injected on every attach.
        application.dalreVexComponentFactory().create(context).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Observed with the fragment's lifecycle, so events are delivered only while the fragment
        // is at least STARTED.
        viewModel.navigationEvents.observe(this, ::navigate)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(ResourceStrings.APP_UPDATE_TITLE)
            .setPositiveButton(ResourceStrings.APP_UPDATE_BUTTON) { _, _ -> viewModel.handleUiEvent(DalreVexUiEvent.OnConfirmClicked) }
            .setNegativeButton(StringIds.negativeButtonLabel) { _, _ -> viewModel.handleUiEvent(DalreVexUiEvent.OnDismissClicked) }
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view event is tracked again each time the dialog comes back
        // to the front.
        viewModel.handleUiEvent(DalreVexUiEvent.OnResume)
    }

    private fun navigate(event: DalreVexUpdateDialogNavigationEvent) {
        when (event) {
            DalreVexUpdateDialogNavigationEvent.OpenPlayStore ->
                playStoreNavigator.navigate(UpdateSuggestionDialogNavigationEvent.OpenPlayStore)
            DalreVexUpdateDialogNavigationEvent.DismissDialog -> {
                // The result is set before dismiss so the screen below receives it. The bundle is
                // empty; only the key carries meaning.
                setFragmentResult(MISSING_PERMISSION_DISMISS_KEY, bundleOf())
                dismiss()
            }
        }
    }
}
