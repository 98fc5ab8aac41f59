package de.bravivan.chats.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import app.ui.theme.ProvideDlsTheme
import chat.list.compose.ChatListScreen
import chatlist.ChatListNavigator
import chats.navigation.injectChatListFragment
import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The chat list: hosts ChatListScreen, hands the view model's navigation events to the navigator
 * and the repository's refresh requests to the view model. The fields are set by
 * ChatListFragmentInjector when the component injects this fragment.
 */
class ChatListFragment : Fragment() {
    @Inject
    lateinit var refreshRequestsUseCase: GetRefreshRequestsUseCase

    /** Asks for a full reload once the cache has expired; the first opening always loads. */
    @Inject
    lateinit var requestRefreshUseCase: RequestChatListRefreshUseCase

    @Inject
    internal lateinit var navigator: ChatListNavigator

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    @Inject
    lateinit var viewModelFactory: ChatListViewModel.ChatListViewModelFactory

    private val viewModel: ChatListViewModel by viewModels<ChatListViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create()
            }
        }
    }

    /**
     * Scoped to the activity, so the teaser state is shared with the other lists of the activity.
     */
    private val galviLioViewModel by viewModels<GalviLioViewModel>(ownerProducer = { requireActivity() }) {
        galviLioViewModelFactory
    }

    /**
     * Injection must finish here, before the lazy view models first read their factories.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectChatListFragment(this, findNavController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            ChatListScreen(viewModel = viewModel, galviLioViewModel = galviLioViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while started, so navigation never runs against a stopped
            // screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.handleEvent(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                refreshRequestsUseCase.invoke().collect { viewModel.handleRefreshRequest(it) }
            }
        }
        // A dialog that the fragment manager restored with this fragment is still on screen, so
        // no other dialog is launched over it.
        viewModel.restoreDialogState(dialogVisible = childFragmentManager.fragments.any { it is DialogFragment })
    }

    override fun onResume() {
        super.onResume()
        requestRefreshUseCase()
        viewModel.onResumed()
    }
}
