/*
 * Hosts the remove-partner confirmation dialog. Its navigator, view model factory and window
 * blurrer are injected on attach. It renders the Compose screen and forwards view model effects to
 * the navigator while the view is at least started. The blurrer is attached when the dialog is
 * built and also observes the view lifecycle. A back press first notifies the view model, then
 * falls through to the usual dismissal.
 */
package de.bravivan.removepartner.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import app.fragment.compose.createComposeView
import app.removepartner.view.RemovePartnerDialogScreen
import de.bravivan.ui.dialog.DialogWindowBlurrer
import javax.inject.Inject
import kotlinx.coroutines.launch
import removepartner.di.injectNavigation
import theme.R

class RemovePartnerDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: RemovePartnerDialogViewModel.Effect

    // The view model is created through the injected factory with the saved state handle of the creation extras.
    private val viewModel: RemovePartnerDialogViewModel by viewModels<RemovePartnerDialogViewModelImpl> {
        viewModelFactory {
            initializer {
                // viewModels is declared with the implementation type, so the factory's result is
                // cast to it; any other implementation would throw ClassCastException on first
                // access.
                viewModelFactory.createViewModel(createSavedStateHandle()) as RemovePartnerDialogViewModelImpl
            }
        }
    }

    @Inject
    lateinit var navigator: RemovePartnerNavigator

    @Inject
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the lateinit fields are set before onCreate,
        // onCreateDialog and the lazy view model use them.
        injectNavigation(this, NavHostFragment.findNavController(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, or the theme would not
        // apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RemovePartnerDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            dialogWindowBlurrer.attach(this, requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing the view lifecycle lets the blurrer react to the dialog view being started,
        // stopped or destroyed.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)

        return createComposeView {
            RemovePartnerDialogScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog tracks the layer view again.
        viewModel.trackLayerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts after, so no
            // navigation is attempted while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    navigator.handleEvent(it)
                }
            }
        }

        // Notify the view model on back press, then let the dispatcher handle the press as usual.
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.run {
            addCallback(viewLifecycleOwner) {
                viewModel.onDismiss()

                // Disabling the callback first keeps onBackPressed from calling it again. The
                // dispatcher then passes the press to the next callback or the dialog's default
                // dismissal.
                if (isEnabled) {
                    isEnabled = false
                    onBackPressed()
                }
            }
        }
    }
}
