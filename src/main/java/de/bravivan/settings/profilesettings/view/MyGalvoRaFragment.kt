/*
 * Hosts a Compose settings screen whose state and navigation come from an injected view model. The
 * fragment injects its factories in onAttach, then draws uiState and an optional dialog. Every
 * user action, back press and returned QuameTraResult goes to sendEvent. Navigation comes back out
 * as LiveData events, which a router built on the NavController handles.
 */
package de.bravivan.settings.profilesettings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import de.bravivan.diversity.contract.domain.model.QuameTraResult
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import app.profile.consent.ApplicationComponentProvider
import dialog.MyGalvoRaDialogFactory
import app.android.ext.observeFragmentResultOnce
import javax.inject.Inject
import mygender.compose.MyGalvoRaScreen
import gender.selection.GenderSettingsRouter
import app.fragment.compose.createComposeView

class MyGalvoRaFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: MyGalvoRaViewModel.Factory

    @Inject
    lateinit var navigatorFactory: GenderSettingsRouter.RouterFactory

    /**
     * Created lazily on first access in onCreateView. That comes after onAttach has set
     * viewModelFactory; reading it before injection would fail on the lateinit field.
     */
    private val viewModel: MyGalvoRaViewModel by viewModels<MyGalvoRaViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the component that injects this fragment
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // Throws IllegalStateException if the application object does not implement the provider,
        // so a misconfigured app stops here rather than at a later lateinit access.
        check(componentProvider is ApplicationComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${ApplicationComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider.component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        val uiState by viewModel.uiState.collectAsState()
        MyGalvoRaScreen(uiState = uiState, modifier = Modifier.fillMaxWidth()) {
            viewModel.sendEvent(it)
        }

        // A dialog is drawn only when the state is Content and holds one; its events use the same
        // sendEvent path as the screen's.
        val dialog = (uiState as? MyGalvoRaUiState.Content)?.dialog
        dialog?.Composable(MyGalvoRaDialogFactory())?.invoke { viewModel.sendEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; on first display it follows the load call in onViewCreated, since
        // onViewCreated runs before onResume.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and the back callback are set up before load starts, so events the view
        // model emits reach this view.
        observeNavigationEvents()
        registerBackPressCallback()
        observeQuameTraResult()

        viewModel.load()
    }

    private fun observeNavigationEvents() {
        val navController = findNavController()
        val router = navigatorFactory.create(navController)

        viewModel.navigationEvents.observe(viewLifecycleOwner) { router.handleEvent(it) }
    }

    private fun registerBackPressCallback() {
        // Tied to the view lifecycle, so the callback goes away with the view. Back presses become
        // an event, and the view model decides navigation through navigationEvents.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner
            ) {
                viewModel.sendEvent(MyGalvoRaUiEvent.OnNavigateBack)
            }
    }

    private fun observeQuameTraResult() {
        // The request key must match the one used by the screen that returns a
        // QuameTraResult.
        observeFragmentResultOnce<QuameTraResult>(
            key = "resultQuameTra"
        ) {
            viewModel.sendEvent(MyGalvoRaUiEvent.OnQuameTraSelected(it))
        }
    }
}
