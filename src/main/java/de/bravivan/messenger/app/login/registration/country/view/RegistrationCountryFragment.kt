/*
 * Shows the registration country screen as a Compose view and wires it to its view model and
 * navigator. In onCreateView the fragment injects its factory and navigator from the hosting
 * activity's component, then builds the view model from that factory with a saved-state handle. UI
 * state flows from the view model into Content, and user actions, including back presses, flow
 * back through handleUiEvent. One-off effects are collected while the fragment is started and
 * handed to the navigator.
 */
package de.bravivan.messenger.app.login.registration.country.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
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
import de.bravivan.messenger.app.login.LoginAndRegistrationActivity
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import screen.Content
import app.ui.theme.AppTheme
import ui.composeView
import util.ActivityUtils
import viewmodel.RegistrationCountryViewModel
import viewmodel.RegistrationCountryViewModelImpl
import di.RegistrationCountryViewModelFactory
import navigation.RegistrationCountryNavigator

class RegistrationCountryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: RegistrationCountryViewModelFactory

    @Inject
    lateinit var navigator: RegistrationCountryNavigator

    /**
     * Created lazily on first access, either during composition or in onViewCreated, so
     * viewModelFactory must already be injected by then; onCreateView injects before it builds the
     * view.
     */
    private val viewModel: RegistrationCountryViewModel by viewModels<RegistrationCountryViewModelImpl> {
        viewModelFactory {
            initializer<RegistrationCountryViewModelImpl> {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the host is not LoginAndRegistrationActivity, the cast yields null, injection is
        // skipped, and the first read of viewModelFactory or navigator throws
        // UninitializedPropertyAccessException.
        val context = requireContext() as? LoginAndRegistrationActivity
        // Injects the dependencies through the hosting activity's component
        val activityNavigatorComponent = context?.getAppComponent()
            ?.registrationCountryComponentFactory()
            ?.create(findNavController())

        activityNavigatorComponent?.inject(this)

        ActivityUtils.configure(requireActivity())

        return composeView {
            AppTheme {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                Content(state, viewModel::handleUiEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()
        setupBackHandler()
        setupEventObserver()

        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnViewCreated)
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
    }

    private fun setupBackHandler() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed;
        // while registered it consumes the back press and leaves the outcome to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(RegistrationCountryUiEvent.OnBackClicked)
        }
    }

    private fun setupEventObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier effect if a newer one arrives
                // first; collection stops below STARTED and resumes on return.
                viewModel.effects.collectLatest {
                    navigator.navigate(it)
                }
            }
        }
    }
}
