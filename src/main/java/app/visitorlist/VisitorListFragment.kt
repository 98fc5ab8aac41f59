/*
 * Hosts the visitor list screen as a fragment whose Compose UI renders the view model's uiState
 * and sends user events back to it, while the view model's actions stream is handed to the
 * navigation handler. In onAttach it registers a broadcast receiver that turns visitor pushes into
 * view-model events, then has the application's component fill the injected fields. Those fields
 * are lateinit and both view models are built lazily, so that injection has to finish before
 * anything reads them. Screen visibility is set true in onCreate and false in onDestroy, and each
 * onResume reports a visit and clears the new-visitor notification.
 */
package app.visitorlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import app.pubnub.visitorIntentFilter
import app.ui.theme.ProvideDlsTheme
import app.visitors2.VisitorListNavigationHandler
import appcomponents.FeedComponentProvider as PresenterFactoryProvider
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.domain.model.NotificationId
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByIdUseCase
import de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import aldarex.visitor.compose.VisitorListScreen

class VisitorListFragment : Fragment() {

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    @Inject
    lateinit var viewModelFactory: VisitorListViewModel.Factory

    @Inject
    lateinit var deleteNotificationsByIdUseCase: DeleteNotificationsByIdUseCase

    @Inject
    lateinit var setVisitorListScreenVisibleUseCase: SetVisitorListScreenVisibleUseCase

    @Inject
    lateinit var visitorListNavigator: VisitorListNavigationHandler

    /**
     * Built from the injected factory on first access, which happens in onResume, long after
     * onAttach has bound it.
     */
    private val galviLioViewModel: GalviLioViewModel by viewModels {
        galviLioViewModelFactory
    }

    /**
     * A one-initializer factory that just asks the injected viewModelFactory for an instance;
     * because viewModels is lazy, the receiver and onCreateView reach it only after bind(this) has
     * set viewModelFactory.
     */
    private val visitorListViewModel: VisitorListViewModel by viewModels {
        InitializerViewModelFactoryBuilder().apply {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }.build()
    }

    private lateinit var broadcastReceiver: BroadcastReceiver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each broadcast matching visitorIntentFilter becomes one OnVisitorPushReceived event; the
        // receiver stays registered from onAttach until onDetach.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                visitorListViewModel.onUiEvent(VisitorListUiEvent.OnVisitorPushReceived)
            }
        }
        // RECEIVER_NOT_EXPORTED means broadcasts sent by other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            visitorIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The application must provide the factory used to inject this fragment
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming both classes when the application does
        // not implement the provider interface.
        check(provider is PresenterFactoryProvider) {
            "${provider.javaClass.simpleName} does not implement " +
                "${PresenterFactoryProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // bind(this) fills every @Inject field above; findNavController only succeeds when this
        // fragment sits inside a navigation host.
        provider
            .visitorsComponent()
            .create(childFragmentManager, findNavController(), requireContext(), this)
            .bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the false call in onDestroy, so the flag covers the fragment's whole created
        // span, not just the span when its view exists.
        setVisitorListScreenVisibleUseCase(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sent on every view creation, so it runs again when the fragment returns from the back
        // stack with a fresh view.
        visitorListViewModel.onUiEvent(VisitorListUiEvent.Initialize)

        // Collection is tied to the view's lifecycle and is cancelled below STARTED, so navigation
        // actions are not handled while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                visitorListViewModel.actions.collect { action ->
                    visitorListNavigator.handleNavigationEvent(action)
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ProvideDlsTheme {
                    val uiState by visitorListViewModel.uiState.collectAsStateWithLifecycle()
                    // Keyed on the view model so the same function reference survives
                    // recompositions and VisitorListScreen does not see a new lambda each time.
                    val onUiEvent = remember(visitorListViewModel) { visitorListViewModel::onUiEvent }

                    VisitorListScreen(
                        uiState = uiState,
                        handleUiEvent = onUiEvent,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setVisitorListScreenVisibleUseCase(false)
    }

    override fun onDetach() {
        // Undoes the onAttach registration; it is skipped if no context is available.
        context?.unregisterReceiver(broadcastReceiver)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        galviLioViewModel.setPaywallOrigin(PaywallOrigin.VisitorList)
        visitorListViewModel.onUiEvent(VisitorListUiEvent.UserVisitedVisitorList)
        // Runs on every resume, so the notification is cleared each time the list comes back into
        // view.
        deleteNotificationsByIdUseCase(NotificationId.NEW_VISITOR)
    }
}
