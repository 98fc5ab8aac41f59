/*
 * Shows the personality result as a Compose screen whose view model is built from the injected
 * factory and the pictureUrl argument. Screen state flows from the view model into the composable,
 * and UI events flow back through handleUiEvent. Navigation events are collected while the view is
 * at least started. They go to a router bound to this fragment's nav controller.
 */
package de.bravivan.soldafen.user.view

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
import app.fragment.compose.createComposeView
import app.android.ext.fragmentArgument
import app.android.ext.setStatusBarAppearanceFragment
import app.notification.strings.DrawableIds
import app.personality.navigation.PersonalityResultRouterFactory
import app.ui.theme.ProvideDlsTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import personality.PersonalityResultFragmentInjector
import personality.PersonalityResultViewModel
import personality.PersonalityResultViewModelFactory
import personality.result.compose.PersonalityResultScreen
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import javax.inject.Inject

class PersonalityResultFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: PersonalityResultViewModelFactory

    @Inject
    lateinit var navigatorFactory: PersonalityResultRouterFactory

    private val pictureUrl by fragmentArgument<String>("pictureUrl")
    /**
     * The view model is created lazily on first access, so the injected factory and the argument
     * must be available by then. It is scoped to this fragment.
     */
    private val viewModel by viewModels<PersonalityResultViewModel> {
        return@viewModels viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(pictureUrl)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills both @Inject fields here, which comes before onCreateView, where the
        // view model is first used.
        PersonalityResultFragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ProvideDlsTheme {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            PersonalityResultScreen(
                uiState = uiState,
                handleUiEvent = viewModel::handleUiEvent
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports another screen view.
        viewModel.handleUiEvent(PersonalityResultUiEvent.OnScreenView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarAppearanceFragment(
            statusBarColor = DrawableIds.statusBarColor,
            dark = true
        )

        // This is called on each view creation, and the view model decides whether anything has to
        // be loaded.
        viewModel.loadIfNeeded()

        val navigator = navigatorFactory.create(findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. collectLatest cancels an
            // unfinished navigate call when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest(navigator::navigate)
            }
        }
    }
}
