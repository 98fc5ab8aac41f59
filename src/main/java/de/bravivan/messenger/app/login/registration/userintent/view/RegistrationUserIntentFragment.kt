/*
 * Hosts a Compose screen whose state and events are owned by a ViewModel built from the navigation
 * argument signUpData. In onAttach the application's component injects the navigator and ViewModel
 * factory, and the lazily created ViewModel depends on both. The view renders the ViewModel's
 * state and sends UI events back to it. Back presses and a first-creation event also go to the
 * ViewModel, while navigation events it emits are passed to the navigator.
 */
package de.bravivan.messenger.app.login.registration.userintent.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiEvent
import app.auth.provider.RegistrationUserIntentNavigationComponent as HasComponent
import userintent.RegistrationUserIntentViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.dispatch.NavigationEventHandler as RegistrationUserIntentNavigator
import app.ui.theme.ProvideDlsTheme as AppScaffold
import registration.userintent.compose.RegistrationUserIntentScreen as RegistrationUserIntentContent
import userintent.RegistrationUserIntentFragmentArgs as RegistrationUserIntentArgs
import userintent.RegistrationUserIntentViewModel
import userintent.RegistrationUserIntentViewModelImpl

class RegistrationUserIntentFragment : Fragment() {

    @Inject
    lateinit var navigator: RegistrationUserIntentNavigator

    @Inject
    lateinit var viewModelFactory: RegistrationUserIntentViewModelFactory

    private val navArgs: RegistrationUserIntentArgs by navArgs()

    /**
     * Created lazily on first access, which happens in onCreateView or later, so the lateinit
     * factory is already injected in onAttach by then.
     */
    private val viewModel: RegistrationUserIntentViewModel by viewModels<RegistrationUserIntentViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(navArgs.signUpData)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application provides the component factory used to inject this fragment.
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming both classes if the application cannot
        // supply the component factory.
        check(componentProvider is HasComponent) {
            "${componentProvider.javaClass.simpleName} does not implement ${HasComponent::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        componentProvider.registrationUserIntentComponentFactory()
            .create(requireActivity(), findNavController())
            .inject(this)
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.show()

        return createComposeView {
            AppScaffold {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on viewModel so the same function reference survives recomposition.
                val uiEventHandler = remember(viewModel) { viewModel::handleUiEvent }
                RegistrationUserIntentContent(
                    uiState = uiState,
                    uiEventHandler = uiEventHandler,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, this replaces the default back handling while the view
        // exists, so the ViewModel decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(RegistrationUserIntentUiEvent.OnBackClicked)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation is not handled
            // while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { event -> navigator.handle(event) }
            }
        }

        // A non-null bundle means the view is being restored, so OnViewCreated is sent only on
        // first creation.
        if (savedInstanceState == null) {
            viewModel.handleUiEvent(RegistrationUserIntentUiEvent.OnViewCreated)
        }
    }
}
