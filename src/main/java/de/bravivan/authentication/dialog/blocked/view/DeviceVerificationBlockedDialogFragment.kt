/*
 * Shows a Compose dialog for a blocked device verification, driven by a view model created from
 * the navigation argument blockedTime. In onAttach the application's component provider injects
 * the navigation-handler factory and the view-model factory. The view model is created lazily, so
 * it can only be built after that injection. onCreateView draws the screen from the view model's
 * uiState and sends user events back to handleUiEvent. onViewCreated launches the collection of
 * navigation events into the handler before telling the view model that the view exists.
 */
package de.bravivan.authentication.dialog.blocked.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import app.deviceverification.DeviceVerificationComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.fragment.helper.NavEventHandlerFactory
import app.ui.theme.ProvideDlsTheme
import Rc.DeviceVerificationBlockedDialogScreen as screen
import app.verification.DeviceVerificationBlockedDialogFragmentArgs as DeviceVerificationBlockedDialogArgs
import app.verification.DeviceVerificationBlockedDialogViewModel as DeviceVerificationBlockedViewModel
import app.verification.DeviceVerificationBlockedDialogViewModelFactory as DeviceVerificationBlockedViewModelFactory
import app.verification.DeviceVerificationBlockedDialogViewModelImpl as DeviceVerificationBlockedViewModelImpl

class DeviceVerificationBlockedDialogFragment : DialogFragment() {

    @Inject
    lateinit var navigatorFactory: NavEventHandlerFactory

    @Inject
    lateinit var viewModelFactory: DeviceVerificationBlockedViewModelFactory

    /**
     * Holds the navigation arguments read by navArgs; its blockedTime is the only value passed on
     * to the view-model factory.
     */
    private val stateViewModel: DeviceVerificationBlockedDialogArgs by navArgs()

    /**
     * Built lazily on first access, so viewModelFactory must already be injected by onAttach
     * before uiState or handleUiEvent is touched; the custom factory registers a single
     * initializer for the Impl class.
     */
    private val eventViewModel: DeviceVerificationBlockedViewModel by viewModels<DeviceVerificationBlockedViewModelImpl>(
        factoryProducer = {
            InitializerViewModelFactoryBuilder().apply {
                addInitializer(DeviceVerificationBlockedViewModelImpl::class) {
                    createSavedStateHandle()
                    viewModelFactory.create(stateViewModel.blockedTime)
                }
            }.build()
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())

        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext

        // Throws IllegalStateException with both class names if the application does not implement
        // the provider interface, so a wiring error fails at attach time rather than at first use
        // of an injected field.
        check(componentProvider is DeviceVerificationComponentProvider) {
            "${componentProvider::class.java.simpleName} does not implement " +
                "${DeviceVerificationComponentProvider::class.java.simpleName} " +
                "required by ${applicationContext::class.java.simpleName}"
        }

        // Fills both @Inject fields; every later lifecycle step depends on this having run.
        componentProvider.getComponentFactory().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(lifecycleOwner = this) {
        ProvideDlsTheme {
            // Collects only while the lifecycle is at least STARTED and recomposes the screen on
            // each new state.
            val uiState by eventViewModel.uiState.collectAsStateWithLifecycle()
            screen(uiState, eventViewModel::handleUiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()

        eventViewModel.handleUiEvent(DeviceVerificationBlockedDialogUiEvent.OnViewCreated)
    }

    private fun setUpObservers() {
        // Created once per view and bound to this fragment.
        val eventHandler = navigatorFactory.create(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle while launched in the view's scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handle call that is still running when a newer
                // navigation event arrives.
                eventViewModel.navigationEvents.collectLatest {
                    eventHandler.handle(it)
                }
            }
        }
    }
}
