/*
 * Hosts a Compose screen inside a fragment. On attach, the fragment injects its dependencies from
 * the application's component. It then builds its view model lazily from the injected factory and
 * renders the view model's UI state through SelreLiaScreen, which sends user events back to
 * onUiEvent. Navigation events and accessibility announcements from the view model are collected
 * while the view is started and passed to a navigator and to the announcer. Injection in onAttach
 * must finish before onCreateView first touches the view model.
 */
package de.bravivan.mysong.view

import app.accessibility.AccessibilityAnnouncer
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
import di.SelreLiaComponentHolder
import app.android.ext.enableEdgeToEdgeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.view.SelreLiaNavigatorFactory
import selrelia.view.compose.SelreLiaScreen
import app.ui.theme.AppTheme
import app.di.selrelia.SelreLiaPresenterFactory
import app.di.selrelia.SelreLiaViewModel
import app.di.selrelia.SelreLiaViewModelImpl

class SelreLiaFragment : Fragment() {

    @Inject
    lateinit var accessibilityAnnouncementDispatcher: AccessibilityAnnouncer

    @Inject
    lateinit var navigatorFactory: SelreLiaNavigatorFactory

    @Inject
    lateinit var viewModelFactory: SelreLiaPresenterFactory

    /**
     * Created lazily on first access in onCreateView. The initializer runs only when this
     * fragment's ViewModelStore holds no instance yet, so a retained instance survives
     * configuration changes without calling the factory again.
     */
    private val viewModel: SelreLiaViewModel by viewModels<SelreLiaViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.get()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val componentHolder = applicationContext.applicationContext
        // The application must implement SelreLiaComponentHolder; otherwise attaching fails at
        // once with a message naming both classes instead of a later lateinit access error.
        check(componentHolder is SelreLiaComponentHolder) {
            "${componentHolder.javaClass.simpleName} does not implement " +
                "${SelreLiaComponentHolder::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Fills the three lateinit fields, which must be set before onCreateView reads the view
        // model and its factory.
        componentHolder.selreLiaComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        enableEdgeToEdgeFragment()
        return createComposeView {
            AppTheme {
                // Collected against the view's lifecycle, not the fragment's, so collection stops
                // when the view drops below STARTED and ends with the view, even though the
                // fragment instance can outlive it.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)

                SelreLiaScreen(
                    uiState = uiState,
                    handleUiEvent = viewModel::onUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventObserver()
    }

    private fun setupEventObserver() {
        // Built each time a view is created, so it holds the NavController and context current for
        // that view.
        val navigator = navigatorFactory.create(findNavController(), requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again.
            // collectLatest cancels any handling still suspended when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { event -> navigator.handleNavigationEvent(event) }
            }
        }
        // A separate coroutine, so slow navigation handling does not hold up announcements, and
        // the other way round.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accessibilityAnnouncements.collectLatest { event -> accessibilityAnnouncementDispatcher.announce(event) }
            }
        }
    }
}
