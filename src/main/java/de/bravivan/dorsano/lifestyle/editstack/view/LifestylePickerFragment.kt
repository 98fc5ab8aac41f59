/*
 * Shows the lifestyle picker as a Compose screen inside a fragment. Dependencies are injected in
 * onAttach, and the view model is built lazily from the navigation arguments when it is first
 * read. The screen draws the view model's UI state and sends user events back to it. Effects the
 * view model emits are applied to a navigator, and fragment results under the suggestion request
 * key reach the view model as a submit event.
 */
package de.bravivan.dorsano.lifestyle.editstack.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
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
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import app.notification.strings.DrawableIds
import app.android.ext.setNavigationBarAppearanceFragment
import app.fragment.compose.createComposeView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifestyle.LifestylePickerArgs
import lifestyle.LifestylePickerSectionsFactory
import lifestyle.LifestylePickerViewModel
import lifestyle.LifestylePickerViewModelImpl
import lifestyle.inject
import app.lifestyle.navigation.NavigatorFactory
import app.lifestyle.suggestion.LifestyleSuggestionSubmitResult
import app.ui.theme.ProvideDlsTheme
import lifestyle.editstack.compose.LifestylePickerScreen

class LifestylePickerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: LifestylePickerSectionsFactory

    @Inject
    lateinit var resultUtil: LifestyleSuggestionSubmitResult

    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    private val navArgs: LifestylePickerArgs by navArgs()

    /**
     * This factory lambda runs only on first access to viewModel, so viewModelFactory must already
     * be injected; the created instance is whatever createSections returns for the three
     * navigation parameters.
     */
    private val viewModel: LifestylePickerViewModel by viewModels<LifestylePickerViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.createSections(
                    navArgs.params.preselectedLifestylecategoryId,
                    navArgs.params.preselectedLifestyleIds,
                    navArgs.params.cydaLorIds,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView first reads viewModel and so needs
        // viewModelFactory.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = createComposeView {
        // The state is collected only while the view lifecycle is at least STARTED, and each new
        // value recomposes the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        ProvideDlsTheme {
            LifestylePickerScreen(uiState = uiState, uiEventHandler = viewModel::onUiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserver()
        setupResultListener()
        setNavigationBarAppearanceFragment(DrawableIds.navigationBarBackground, true, true)
    }

    // Hands each view model effect to the navigator while the fragment is started.
    private fun setupObserver() {
        // The navigator is bound to this fragment's NavController once for each view that is
        // created.
        val navigator = navigatorFactory.createNavigator(findNavController())

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an effect if a newer one arrives before accept
                // returns.
                viewModel.effects.collectLatest {
                    it.accept(navigator)
                }
            }
        }
    }

    private fun setupResultListener() {
        setFragmentResultListener(resultUtil.requestKey) { requestKey, resultBundle ->
            if (requestKey == resultUtil.requestKey) {
                val result = resultUtil.getResult(resultBundle)
                viewModel.onUiEvent(
                    LifestylePickerUiEvent.OnSuggestionSubmit(result),
                )
            }
        }
    }
}
