package de.bravivan.diversity.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import app.quametra.SelectQuameTraViewModel
import app.quametra.SelectQuameTraViewModelFactory
import app.quametra.SelectQuameTraViewModelImpl
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.domain.model.extension.toDiversityQuameTra
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument
import diversity.view.compose.SelectQuameTraScreen
import feature.diversity.DiversityEvent
import feature.diversity.DiversityEventHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import quametra.SelectQuameTraComponentProvider

/**
 * The gender attribute (QuameTra) selection, opened from registration and from the my-gender
 * settings with a [SelectQuameTraNavArguments] under "data". Leaving hands the selection back to
 * the opening screen ("resultQuameTra", through [DiversityEventHandler]) and pops this screen.
 */
class SelectQuameTraFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SelectQuameTraViewModelFactory

    @Inject
    lateinit var eventHandler: DiversityEventHandler

    private val navArguments: SelectQuameTraNavArguments by fragmentArgument("data")

    private val viewModel: SelectQuameTraViewModel by viewModels<SelectQuameTraViewModelImpl> {
        viewModelFactory {
            initializer {
                // The navigation arguments are read only when the view model is first created.
                viewModelFactory.create(
                    SelectQuameTraViewModelArgument(
                        gender = navArguments.gender,
                        initialAttribute = navArguments.quameTra.toDiversityQuameTra(),
                        origin = navArguments.origin,
                    )
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SelectQuameTraComponentProvider).selectQuameTraComponentFactory
            .create(findNavController(), requireActivity())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // collectAsState keeps collecting for the life of the composition, including while the
        // fragment is stopped.
        val uiState by viewModel.uiState.collectAsState()
        SelectQuameTraScreen(uiState = uiState, uiEventHandler = viewModel::onEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked only on first creation, not when the screen is restored from saved state.
        if (savedInstanceState == null) viewModel.trackScreenView()
        // Back presses go to the view model and do not pop directly. The callback is tied to the
        // view lifecycle, so it is active only while the view is started and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onEvent(SelectQuameTraScreenUiEvent.OnNavigateBack)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    eventHandler.handle(event)
                    // The handler only stores the result; leaving is this screen's part.
                    if (event is DiversityEvent.CloseSelectQuameTra) findNavController().navigateUp()
                }
            }
        }
    }
}
