/*
 * Shows a bottom-sheet dialog whose Compose screen is driven by a view model built from the email
 * address in the navigation arguments. onAttach injects the view model factory and event handler
 * factory from the application's component, and this must happen before the lazy view model is
 * first read. The screen sends UI events to handleUiEvent and reads state back from uiState.
 * One-off effects are collected while the view is started and passed to the dialog event handler.
 */
package de.bravivan.authentication.dialog.help.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.compose.createComposeView
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import app.deviceverification.DeviceVerificationComponentProvider
import app.dialog.events.DialogEventHandlerFactory
import authentication.dialog.help.DeviceVerificationHelpDialogFragmentArgs
import authentication.dialog.help.DeviceVerificationHelpDialogViewModel
import authentication.dialog.help.DeviceVerificationHelpDialogViewModelFactory
import authentication.dialog.help.DeviceVerificationHelpDialogViewModelImpl
import dravitor.compose.DeviceVerificationHelpDialogScreen as DialogScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.theme.ProvideDlsTheme

class DeviceVerificationHelpDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DeviceVerificationHelpDialogViewModelFactory

    private val viewModel by navArgs<DeviceVerificationHelpDialogFragmentArgs>()
    /**
     * Built lazily on first access through an initializer factory and scoped to this fragment by
     * viewModels; reading it before onAttach has injected viewModelFactory would throw for an
     * uninitialized lateinit property.
     */
    private val sharedViewModel: DeviceVerificationHelpDialogViewModel by viewModels<DeviceVerificationHelpDialogViewModelImpl> {
        InitializerViewModelFactoryBuilder().apply {
            initializer {
                // The handle is created for the saved state registry; the view model does not take it
                createSavedStateHandle()
                // The email address comes from the navigation arguments held in viewModel, which
                // navArgs reads from this fragment's arguments bundle.
                viewModelFactory.create(viewModel.emailAddress)
            }
        }.build()
    }

    @Inject
    lateinit var navigatorFactory: DialogEventHandlerFactory

    /**
     * Injection runs after super.onAttach so requireContext succeeds, and before onCreateView, the
     * first place sharedViewModel is read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext().applicationContext.run {
            if (applicationContext is DeviceVerificationComponentProvider) {
                (applicationContext as DeviceVerificationComponentProvider).getComponentFactory()
                    .create()
                    .inject(this@DeviceVerificationHelpDialogFragment)
            } else {
                // Fails at attach time, naming both classes, when the application cannot supply
                // the component.
                throw IllegalStateException(
                    "${
                        applicationContext.javaClass.simpleName
                    } does not implement ${DeviceVerificationComponentProvider::class.java.simpleName} required by " +
                        javaClass.simpleName
                )
            }
        }
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ProvideDlsTheme {
                // Collection pauses below STARTED, and each new state recomposes DialogScreen.
                val uiState by sharedViewModel.uiState.collectAsStateWithLifecycle()
                DialogScreen(
                    uiEventHandler = sharedViewModel::handleUiEvent,
                    uiState = uiState
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // Observers are launched before OnViewCreated is sent to the view model.
        sharedViewModel.handleUiEvent(DeviceVerificationHelpDialogUiEvent.OnViewCreated)
    }

    private fun setUpObservers() {
        // A fresh handler bound to this fragment is created for each new view.
        val eventHandler = navigatorFactory.create(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and
            // resubscribes on return; collectLatest cancels a still-running handleEvent when a
            // newer effect arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.effects.collectLatest { eventHandler.handleEvent(it) }
            }
        }
    }
}
