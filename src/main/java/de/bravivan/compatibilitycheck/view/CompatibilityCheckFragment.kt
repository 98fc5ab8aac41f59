package de.bravivan.compatibilitycheck.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.accessibility.AccessibilityAnnouncer
import app.compatibility.CompatibilityCheckComponentProvider
import compatibilitycheck.view.CompatibilityCheckViewModel
import compatibilitycheck.view.CompatibilityCheckViewModelFactory
import compatibilitycheck.view.CompatibilityCheckViewModelImpl
import compatibilitycheck.view.compose.CompatibilityCheckScreen
import app.fragment.compose.createComposeView
import connectivity.ConnectivitySnackbarStore
import javax.inject.Inject
import jf.CompatibilityCheckNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.theme.ProvideDlsTheme

/**
 * Compatibility check with one partner, opened through the global compatibility check action with
 * the partner's id and name as arguments. The screen handles a missing connection itself, so the
 * app-wide connectivity snackbar is hidden while it is in the foreground.
 */
class CompatibilityCheckFragment : Fragment() {

    @Inject
    lateinit var accessibilityAnnouncementDispatcher: AccessibilityAnnouncer

    @Inject
    lateinit var connectivitySnackBarStore: ConnectivitySnackbarStore

    @Inject
    lateinit var navigator: CompatibilityCheckNavigator

    @Inject
    lateinit var viewModelFactory: CompatibilityCheckViewModelFactory

    private val viewModel: CompatibilityCheckViewModel by viewModels<CompatibilityCheckViewModelImpl> {
        viewModelFactory {
            initializer {
                // The handle is created inside the initializer to enable it for this view model.
                createSavedStateHandle()
                val arguments = requireArguments()
                // A missing partner id throws IllegalArgumentException when the view model is
                // first created; a missing partner name becomes an empty string.
                viewModelFactory.create(
                    partnerId = requireNotNull(arguments.getString(ARG_PARTNER_ID)) { "Required argument \"$ARG_PARTNER_ID\" is missing" },
                    partnerName = arguments.getString(ARG_PARTNER_NAME).orEmpty(),
                )
            }
        }
    }

    /**
     * Injected before super.onCreate runs, so the view model factory and navigator exist before
     * any view or event code needs them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Fails with IllegalStateException when the Application does not implement the provider.
        check(provider is CompatibilityCheckComponentProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${CompatibilityCheckComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // present(this) sets the injected fields; findNavController() throws IllegalStateException
        // unless the fragment already sits in a NavHost at attach time.
        provider.getPresenterFactory()
            .create(findNavController())
            .present(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses while the view is below STARTED; the last state stays shown meanwhile.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        ProvideDlsTheme {
            CompatibilityCheckScreen(
                uiState = uiState,
                handleUiEvent = viewModel::onUiEvent,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation only runs while the fragment is at least STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a new event cancels the handling of the previous one if that
                // is still suspended.
                viewModel.navigationEvents.collectLatest { event -> navigator.navigate(event) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Announcements, like navigation, are delivered only while the view is at least
                // STARTED.
                viewModel.accessibilityAnnouncements.collectLatest { announcement ->
                    accessibilityAnnouncementDispatcher.announce(announcement)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The snackbar stays hidden for as long as this screen is resumed.
        connectivitySnackBarStore.visibilityState.value = false
    }

    /**
     * Gives the snackbar back to the rest of the app, unless the user had swiped it away.
     */
    override fun onPause() {
        connectivitySnackBarStore.visibilityState.value = connectivitySnackBarStore.snackbarShown
        super.onPause()
    }

    private companion object {
        /**
         * These keys must match the argument names that the navigation action passes.
         */
        const val ARG_PARTNER_ID = "partnerId"
        const val ARG_PARTNER_NAME = "partnerName"
    }
}
