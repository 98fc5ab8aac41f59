package de.bravivan.messaging.cydevel.view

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.fragmentArgument
import app.cydevel.compose.CydeVelContent
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import cydevel.CydeVelComponentProvider
import de.bravivan.messaging.cydevel.view.model.CydeVelParams
import de.bravivan.messaging.cydevel.view.model.CydeVelUiEvent
import kotlinx.coroutines.launch

/**
 * The mutual match celebration layer, opened with [CydeVelParams] under "cydeVelParams"; it plays
 * the celebration animation and closes itself when the animation is dismissed.
 */
class CydeVelFragment : Fragment() {

    /**
     * Injected in onAttach; both factories must be set before viewModel or onViewCreated read
     * them.
     */
    lateinit var viewModelFactory: CydeVelViewModel.ViewModelFactory

    lateinit var navigatorFactory: CydeVelNavigator.NavigatorFactory

    /**
     * The key must match the one the layer is opened with.
     */
    private val params: CydeVelParams by fragmentArgument("cydeVelParams")

    /**
     * Created on first access, after onAttach has injected the factory.
     */
    private val viewModel: CydeVelViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Params are used once, at creation; a recreated fragment gets the retained view
                // model with its first params.
                viewModelFactory.create(params)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        check(applicationContext is CydeVelComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${CydeVelComponentProvider::class.java.simpleName} required by " +
                this::class.java.simpleName
        }
        // Must run before onCreateView and onViewCreated read the factories.
        applicationContext.cydeVelComponent().getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses below STARTED and resumes with the latest state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        ProvideDlsTheme {
            CydeVelContent(
                uiState = uiState,
                handleUiEvent = viewModel::onUiEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view, so it never holds the nav controller of an earlier view.
        val navigator = navigatorFactory.create(findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event -> navigator.handleEvent(event) }
            }
        }
        // Tracked once per created view, i.e. each time the layer is shown.
        if (savedInstanceState == null) {
            // A restored fragment gets a non-null bundle and is not tracked again.
            viewModel.onUiEvent(CydeVelUiEvent.TrackScreenViewEvent)
        }
    }
}
