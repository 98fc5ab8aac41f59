package app.messaging.viewmodel2

import activityresult.asSink
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.communication.action.MessagingActionHandler
import app.keyboard.KeyboardUtils
import app.messaging.api.MessagingPresenterFactoryProvider
import app.serialization.JsonConverter
import clipboard2.TextCopier
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import messaging.list.ui.MessageListAdapter
import messaging.messagegroup.MessageGroupViewHolderFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import messaging.compose.MessagingScreen

/**
 * One conversation: the message list, and MessagingScreen's text area and send button. Input goes to the
 * messaging view model; the view model's communication actions are carried out by the action
 * handler built for this screen. Its fields are set through ChatInjector.
 */
class MessagingFragment : Fragment() {

    @Inject
    lateinit var clipboard: TextCopier

    @Inject
    lateinit var jsonSerializer: JsonConverter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var messageItemTypeFactory: MessageGroupViewHolderFactory

    @Inject
    lateinit var messagingViewModelFactory: MessagingViewModel.Factory

    @Inject
    lateinit var navigatorFactory: MessagingActionHandler.Factory

    @Inject
    lateinit var translator: Translator

    /**
     * viewModels is lazy: the factory runs on first access, which comes after onAttach has filled
     * messagingViewModelFactory.
     */
    private val viewModel: MessagingViewModel by viewModels<MessagingViewModelImpl> {
        viewModelFactory {
            initializer {
                messagingViewModelFactory.createViewModel(createSavedStateHandle())
            }
        }
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * fragment is created. Any other result code is ignored.
     */
    private val activityResultSink = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == ICEBREAKER_RESULT_SUCCESS) {
            viewModel.handleUiEvent(MessagingUiEvent.IceBreakerFinishedSuccess)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields can only be filled if the application provides the presenter factory;
        // otherwise this fails at once, naming both classes.
        val provider = requireContext().applicationContext as? MessagingPresenterFactoryProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${MessagingPresenterFactoryProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        // Fills the @Inject fields before onCreate first touches the view model.
        provider.messagingPresenterFactory.create().present(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the first page, and again whenever the partner's unlock changes.
        viewModel.onLoadMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val messageList = RecyclerView(context).apply {
            // Items fill from the bottom, so a short conversation sits directly above the input
            // row.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = MessageListAdapter(
                viewModel,
                { _, _ -> false },
                { viewModel.handleUiEvent(it) },
                messageItemTypeFactory,
            )
        }
        val inputRow = ComposeView(context).apply {
            // Disposed with the fragment's view rather than the fragment, because the view can be
            // destroyed and recreated while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MessagingScreen(viewModel) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the list all the height the input row leaves.
            addView(messageList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // onViewCreated casts this tag back to Views, so it must stay a Views.
            tag = Views(messageList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = view.tag as Views
        val adapter = views.messageList.adapter as MessageListAdapter
        val actionHandler = navigatorFactory.create(
            requireActivity(),
            this,
            childFragmentManager,
            null,
            activityResultSink.asSink(),
        )
        // The icebreaker actions read the partner's rights from this LiveData, which is only kept current while observed.
        viewModel.communicationRights.observe(viewLifecycleOwner) { }
        // repeatOnLifecycle cancels both collections below STARTED and restarts them on return, so
        // the adapter gets no lists while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.messageItems.collect(adapter::submitList) }
                launch {
                    // Each pagingData item is handed to the action handler, which reports back
                    // through handleUiEvent.
                    viewModel.pagingData.collect { action ->
                        actionHandler.handleEvent(action, viewModel::handleUiEvent)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from another activity.
        viewModel.onRefresh()
    }

    override fun onPause() {
        // The keyboard opened for the text area does not stay over the next screen.
        keyboardUtils.hideKeyboard(requireActivity())
        super.onPause()
    }

    private class Views(val messageList: RecyclerView)

    private companion object {
        /** Result code IcebreakerActivity reports when the icebreaker was confirmed. */
        const val ICEBREAKER_RESULT_SUCCESS = -9999
    }
}
