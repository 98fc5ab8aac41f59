/*
 * Hosts the Compose quiz screen and builds its view model through an injected factory from the
 * navigation arguments. onAttach must fill the injected fields first, because the lazy view model
 * reads the factory on first use. Screen events, the back button and dialog callbacks all go to
 * the view model's handleUiEvent, and its state flows back into the screen.
 */
package de.bravivan.ralvarel.quiz.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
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
import app.android.ext.setStatusBarAppearanceFragment
import app.event.DialogEventHandler
import app.fragment.compose.createComposeView
import app.notification.strings.DrawableIds
import app.quiz.QuizFragmentArgs
import app.quiz.compose.QuizScreen
import quiz.QuizComponentProvider as PresenterFactoryProvider
import de.bravivan.ralvarel.quiz.view.model.QuizUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QuizFragment : Fragment() {
    private val navArgs: QuizFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so viewModelFactory must already be injected by onAttach.
     * Title, colour and quiz id come from the navigation arguments.
     */
    private val viewModel: QuizViewModel by viewModels<QuizViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(
                    ViewModelFactory.QuizParams(
                        title = navArgs.title,
                        hexColor = navArgs.colorHex,
                        quizId = navArgs.quizId
                    )
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: DialogEventHandler

    // Injects the dependencies through the factory provided by the application.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val presenterFactoryProvider = applicationContext.applicationContext

        // Throws IllegalStateException naming both classes when the application does not implement
        // the provider, so a misconfigured app fails at attach time.
        check(presenterFactoryProvider is PresenterFactoryProvider) {
            "${presenterFactoryProvider::class.java.simpleName} " +
                "does not implement ${PresenterFactoryProvider::class.java.simpleName} " +
                "required by ${applicationContext::class.java.simpleName}"
        }

        // The component receives this fragment's nav controller and context, then attaches to the
        // fragment to set the injected fields.
        presenterFactoryProvider.quizComponentFactory().create(
            navController = findNavController(),
            context = requireContext()
        ).attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // State is collected only while the view lifecycle is at least started, and every
            // event the screen raises goes straight to the view model.
            QuizScreen(
                uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                viewModel::handleUiEvent
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupBackHandler()
        setupEventObserver()
    }

    private fun setupToolbar() {
        setStatusBarAppearanceFragment(DrawableIds.statusBarColor, false)
    }

    private fun setupBackHandler() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. While
        // it is registered, a back press becomes an event for the view model instead of the
        // default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleUiEvent(QuizUiEvent.OnBackButtonClicked)
        }
    }

    private fun setupEventObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. collectLatest cancels
            // handling of an effect once a newer one arrives.
            this@QuizFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collectLatest { event ->
                    navigator.handleEvent(event) {
                        viewModel.handleUiEvent(QuizUiEvent.OnCloseButtonClicked)
                    }
                }
            }
        }
    }
}
