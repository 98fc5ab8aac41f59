/*
 * Hosts a Compose screen in a Fragment and links its view model to a navigator supplied through
 * the application object. In onAttach the application's binder factory is bound to this fragment,
 * before the view model or navigator is first touched. Once the view exists, view model effects go
 * to the navigator. Notification permission results, back presses and the view-created signal all
 * return to the view model as UI events, and so does user input from the screen.
 */
package de.bravivan.authentication.zentevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activityresult.asSink
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiEvent
import zentevan.ZenteVanBinderProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import zentevan.navigation.ZenteVanAction
import zentevan.navigation.ZenteVanNavigator
import zentevan.navigation.PermissionDialogResult
import app.authentication.di.ZenteVanFragmentArgs
import app.authentication.di.ZenteVanViewModel
import app.authentication.di.ZenteVanViewModelFactory
import app.authentication.di.ZenteVanViewModelImpl
import app.ui.theme.ProvideDlsTheme
import zentevan.view.compose.ZenteVanScreen

internal class ZenteVanFragment : Fragment() {

    /**
     * Assigned only through the binder in onAttach; reading these lateinit fields before that
     * throws.
     */
    @Inject
    lateinit var navigator: ZenteVanNavigator

    @Inject
    lateinit var viewModelFactory: ZenteVanViewModelFactory

    private val navArgs by navArgs<ZenteVanFragmentArgs>()

    /**
     * The lazy delegate builds the view model on first access, passing the shouldBeSkipped nav
     * argument to the injected factory, so it must not be read before onAttach.
     */
    private val viewModel: ZenteVanViewModel by viewModels<ZenteVanViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(navArgs.shouldBeSkipped)
            }
        }
    }

    // The permission result itself is not handled here.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private fun setupObserver() {
        // Runs in the view's lifecycle scope but collects only while the fragment is at least
        // STARTED, restarting on each return to that state; collectLatest cancels work on an older
        // effect when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ZenteVanFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collectLatest { effect: ZenteVanAction ->
                    navigator.navigate(effect, ::onNavigationResult)
                }
            }
        }
    }

    /**
     * Any result other than a notification permission result is dropped.
     */
    private fun onNavigationResult(result: PermissionDialogResult) {
        if (result is PermissionDialogResult.NotificationPermissionResult) viewModel.handleUiEvent(
            ZenteVanUiEvent.OnNotificationPermissionChanged(
                result.state
            )
        )
    }

    /**
     * Tying the callback to the view lifecycle removes it when the view is destroyed; while active
     * it takes over the back press, so the view model decides what back does.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { viewModel.handleUiEvent(ZenteVanUiEvent.OnBackClicked) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context, not the attaching context, is what must provide the binder.
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // The application object must implement ZenteVanBinderProvider; otherwise this fails
        // fast with an IllegalStateException naming both classes.
        check(provider is ZenteVanBinderProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${ZenteVanBinderProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // The binder gets the permission launcher as a sink plus the context and nav controller.
        provider.binderFactory
            .create(
                permissionLauncher.asSink(),
                context,
                findNavController()
            )
            .bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // The screen recomposes whenever uiState changes while the lifecycle is active.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        ProvideDlsTheme {
            ZenteVanScreen(
                uiState = uiState,
                uiEventHandler = viewModel::handleUiEvent
            )
        }
    }

    override fun onDestroy() {
        // The launcher is released before the superclass teardown.
        permissionLauncher.unregister()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The observer and back callback are in place before the view model is told the view
        // exists, and this runs again for each new view.
        setupObserver()
        registerBackCallback()
        viewModel.handleUiEvent(ZenteVanUiEvent.OnViewCreated)
    }
}
