/*
 * Shows the lifestyle edit screen in Compose and connects it to its view model. onAttach injects
 * dependencies from the application component, which the view model factory needs. onCreateView
 * renders state and forwards UI events. onViewCreated sends navigation events to the navigator and
 * starts the view model with the two navigation arguments. It also listens for a suggestion result
 * from another screen and turns it into a submitted-suggestion event.
 */
package de.bravivan.dorsano.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ci.ScreenViewTracker
import de.bravivan.dorsano.view.model.LifestyleEditStackUiEvent
import de.bravivan.dorsano.view.model.SelectedAnswers
import javax.inject.Inject
import lk.LifestyleEditInjectorProvider
import mk.LifestyleEditResultUtil
import nb0.LifestyleEditDialogHost
import rk.LifestyleEditStackViewModel
import rk.LifestyleEditStackViewModelFactory
import sk.LifestyleEditContent
import tk.LifestyleEditDialogParams
import uk.LifestyleEditNavigator

class LifestyleEditStackFragment : Fragment() {

    private val lifestyleCategoryId by ScreenViewTracker.createArgumentDelegate<Long>("lifestyleCategoryId")
    private val selectedAnswers by ScreenViewTracker.createArgumentDelegate<SelectedAnswers>("selectedAnswers")

    @Inject
    lateinit var viewModelFactory: LifestyleEditStackViewModelFactory

    @Inject
    lateinit var resultUtil: LifestyleEditResultUtil

    @Inject
    lateinit var navigator: LifestyleEditNavigator

    /**
     * Created lazily on first access, so viewModelFactory must already have been injected in
     * onAttach.
     */
    private val viewModel: LifestyleEditStackViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        // Throws IllegalStateException naming both classes when the application cannot supply the
        // component.
        check(application is LifestyleEditInjectorProvider) {
            "${application::class.java.simpleName} does not implement " +
                "${LifestyleEditInjectorProvider::class.java.simpleName} required by " +
                javaClass.simpleName
        }
        application.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the fragment's view rather than the fragment, which can
        // outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val uiState by viewModel.uiState.collectAsState()

            LifestyleEditDialogHost {
                LifestyleEditContent(
                    state = uiState,
                    onEvent = { viewModel.onEvent(it) }
                )
                // The current state's dialog is drawn over the content, and its events go to the
                // same view model handler.
                uiState.dialog.Composable(LifestyleEditDialogParams())
                    .invoke { uiEvent -> viewModel.onEvent(uiEvent) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle delivers events only while the view is started and
        // drops the observer when the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
            navigator.navigate(navigationEvent, findNavController(), requireActivity())
        }

        // Runs on each view creation, including a return from the back stack, so init may be
        // called again with the same arguments.
        viewModel.init(lifestyleCategoryId, selectedAnswers)

        registerResultListener()
    }

    private fun registerResultListener() {
        setFragmentResultListener(resultUtil.resultKey) { requestKey, bundle ->
            if (requestKey == resultUtil.resultKey) {
                // resultUtil decodes the bundle, and the result reaches the view model as a
                // submitted suggestion.
                viewModel.onEvent(LifestyleEditStackUiEvent.OnSuggestionSubmitted(resultUtil.readResult(bundle)))
            }
        }
    }
}
