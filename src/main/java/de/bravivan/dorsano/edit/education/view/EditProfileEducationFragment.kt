/*
 * Hosts the education-editing screen. It injects the factories, builds the view model from four
 * navigation arguments, renders a Compose screen from the view model's state and sends the view
 * model's navigation events to a handler bound to this fragment's nav controller. The view model
 * is created lazily, so injection in onAttach must come before its first read, which happens in
 * onCreateView.
 */
package de.bravivan.dorsano.edit.education.view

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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import conversation.NavigationEventHandlerFactory
import editprofile.education.compose.EditProfileEducationScreen
import app.education.EditProfileEducationFragmentArgs
import app.education.inject
import app.android.ext.enableEdgeToEdgeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.theme.ProvideDlsTheme

class EditProfileEducationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditProfileEducationViewModel.Factory

    @Inject
    lateinit var navigatorFactory: NavigationEventHandlerFactory

    val navArgs: EditProfileEducationFragmentArgs by navArgs()
    /**
     * The initializer runs only when no stored view model exists for this fragment, so the
     * navigation arguments are read once per view model, not on every view recreation.
     */
    private val viewModel: EditProfileEducationViewModel by viewModels<EditProfileEducationViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.createViewModel(
                    navArgs.degreeProfileElementValue,
                    navArgs.degreeProfileElement,
                    navArgs.titleProfileElementValue,
                    navArgs.titleProfileElement
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills both lateinit fields. It must run before the view model is first read, or reading
        // the factory throws.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableEdgeToEdgeFragment()
        return createComposeView {
            ProvideDlsTheme {
                // Collection pauses while the view lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                EditProfileEducationScreen(
                    uiState = state,
                    handleUiEvent = viewModel::handleUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // A new handler is built each time the view is created, tied to the current nav
        // controller.
        val navigationEventHandler = navigatorFactory.create(findNavController())

        // The scope is cancelled when the view is destroyed, and collection restarts each time the
        // view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to the fragment's own lifecycle
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { navigationEvent ->
                    navigationEventHandler.handleEvent(navigationEvent)
                }
            }
        }
    }
}
