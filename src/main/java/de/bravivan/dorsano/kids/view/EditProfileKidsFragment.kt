/*
 * Hosts the Compose screen for editing the kids profile values and passes the screen's navigation
 * events to a handler built from this fragment's NavController. Dependencies are injected in
 * onAttach, and the view model is built lazily from the navigation arguments. The composable shows
 * uiState and sends UI events back to the view model. Navigation events are collected once the
 * view exists.
 */
package de.bravivan.dorsano.kids.view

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
import app.android.ext.enableEdgeToEdgeFragment
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import conversation.NavigationEventHandlerFactory
import dorsano.kids.navigation.EditProfileKidsFragmentArgs
import dorsano.kids.navigation.EditProfileKidsFragmentInjector
import kids.view.compose.EditProfileKidsScreen
import kotlinx.coroutines.launch

class EditProfileKidsFragment : Fragment() {

    /**
     * EditProfileKidsFragmentInjector sets this in onAttach. It must be set before kidsViewModel
     * is first read, or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: EditProfileKidsViewModel.EditProfileKidsViewModelFactory

    lateinit var navigatorFactory: NavigationEventHandlerFactory

    /**
     * Despite its name, this holds the navigation arguments, not a view model. The four kids
     * values passed to the factory are read from it.
     */
    private val uiViewModel: EditProfileKidsFragmentArgs by navArgs()

    /**
     * The initializer runs only when the fragment's ViewModel store has no instance yet. The view
     * model therefore keeps the argument values it was created with across configuration changes.
     */
    private val kidsViewModel: EditProfileKidsViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(
                    uiViewModel.kidsTotalElement,
                    uiViewModel.kidsTotalValue,
                    uiViewModel.kidsAtHomeElement,
                    uiViewModel.kidsAtHomeValue
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before onCreateView and onViewCreated, which use viewModelFactory and
        // navigatorFactory.
        EditProfileKidsFragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableEdgeToEdgeFragment()

        return createComposeView {
            ProvideDlsTheme {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED and then recomposes with the latest state.
                val uiState by kidsViewModel.uiState.collectAsStateWithLifecycle()
                EditProfileKidsScreen(
                    uiState = uiState,
                    handleUiEvent = kidsViewModel::handleUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new handler is created for each view and bound to the NavController found for this
        // fragment.
        navigatorFactory.create(findNavController()).let { eventHandler ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Repeats on the fragment's own lifecycle, inside the view lifecycle scope
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    kidsViewModel.navigationEvents.collect {
                        eventHandler.handleEvent(it)
                    }
                }
            }
        }
    }
}
