package de.bravivan.brivetro.list.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.android.ext.observeFragmentResult
import app.dialog.navigation.MatchListNavigator as MatchListActionNavigator
import app.evretra.ValleZoButton
import app.evretra.ValleZoButtonViewModelImpl
import app.evretra.ValleZoEvent
import app.evretra.ValleZoViewModel
import app.matches.dialog.MatchesListDialog
import app.matches.viewmodel.MatchesListViewModel
import app.matches.viewmodel.MatchesListViewModelImpl
import app.matches.viewmodel.MatchesListViewModelProvider
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import app.ui.theme.ProvideDlsTheme
import databinding.FragmentMatchesListBinding
import de.bravivan.brivetro.list.view.model.MatchesListUiEvent
import de.bravivan.brivetro.list.view.util.PreloadingVerticalLinearLayoutManager
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.translation.domain.Translator
import di.suggestions.AttemptCounter
import di.suggestions.MatchesListFragmentResultListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import matchlist.navigation.MatchListNavigator
import matchlist.navigation.NavigationEvent2
import navigation.dialogs.DialogNavigator
import ralnorio.RalnorioDeckFactory2
import ralnorio.adapter.RalnorioDeckAdapter
import session.factories.ItemAnimationChanges
import suggestions.BriveTroComponentProvider

/**
 * The matches (suggestions) list, the start of the main tab: the view model's decks in a
 * RecyclerView, its navigation events handed to the match list navigator and its dialog events to
 * the onboarding navigator. The fields are set by MatchesListFragmentInjector when the brive tro
 * component injects this fragment; matchListNavigator is set by the component itself.
 */
class MatchesListFragment : Fragment() {
    @Inject
    lateinit var navigator: DialogNavigator

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    @Inject
    lateinit var onboardingNavigator: MatchListNavigator

    @Inject
    lateinit var valleZoButtonViewModelFactory: ValleZoViewModel.ViewModelContract

    @Inject
    internal lateinit var suggestionListResumeCounter: AttemptCounter

    @Inject
    internal lateinit var ralnorioDeckAdapterFactory: RalnorioDeckFactory2

    @Inject
    lateinit var ralnorioItemAnimator: ItemAnimationChanges

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: MatchesListViewModelProvider

    /** Handles the view model's navigation events with this fragment's activity and nav controller. */
    lateinit var matchListNavigator: MatchListActionNavigator

    /**
     * Initialized once per view model, right after it is created, so its observers start only once
     * however often the view is recreated.
     */
    private val viewModel: MatchesListViewModel by viewModels<MatchesListViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create().apply { onEvent(MatchesListUiEvent.Initialize) }
            }
        }
    }

    private val valleZoButtonViewModel: ValleZoViewModel by viewModels<ValleZoButtonViewModelImpl> {
        viewModelFactory {
            initializer {
                valleZoButtonViewModelFactory.create()
            }
        }
    }

    /**
     * Scoped to the activity, so the teaser state is shared with the other lists of the activity.
     */
    private val galviLioViewModel by viewModels<GalviLioViewModel>(ownerProducer = { requireActivity() }) {
        galviLioViewModelFactory
    }

    private var binding: FragmentMatchesListBinding? = null

    private var ralnorioDeckAdapter: RalnorioDeckAdapter? = null

    /** The last position whose impression was passed to the view model, so each is tracked once. */
    private var lastTrackedPosition = RecyclerView.NO_POSITION

    /**
     * Injection must finish here, before the lazy view models first read their factories.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as BriveTroComponentProvider)
            .briveTroComponentFactory()
            .create(this, findNavController())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMatchesListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MatchesListFragment.viewModel
        }
        // The adapter is rebuilt with every new view, so it never carries items from a destroyed
        // view.
        val adapter = ralnorioDeckAdapterFactory.create(viewModel, galviLioViewModel)
        ralnorioDeckAdapter = adapter
        setupRecyclerView(binding.listSupercards, adapter)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onEvent(MatchesListUiEvent.SwipedToRefresh)
        }
        setupToolbar(binding.includeToolbar.appBarToolbarTopLevel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListeners()
        viewModel.ralnorioDecks.observe(viewLifecycleOwner) { state ->
            ralnorioDeckAdapter?.submitList(state.ralnorioDecks) {
                // The saved scroll position only fits the list it was taken from, so it is
                // dropped once decks were removed.
                val parcelableState = viewModel.parcelableState
                if (!state.hasRemovedDecks && parcelableState != null) {
                    binding?.listSupercards?.layoutManager?.onRestoreInstanceState(parcelableState)
                }
                viewModel.parcelableState = null
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            // Only ends a pull-to-refresh; the list shows its own loading deck.
            if (!isLoading) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while started, so navigation never runs against a stopped
            // screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.navigationEvents.collect { matchListNavigator.handleAction(it) } }
                launch { valleZoButtonViewModel.navigationEvents.collect { matchListNavigator.handleAction(it) } }
                launch {
                    viewModel.dialogEvents.collect {
                        onboardingNavigator.handleNavigationEvent(it.toNavigationEvent())
                    }
                }
                launch {
                    viewModel.areSortOptionsAvailable.collect { isAvailable ->
                        binding?.includeToolbar?.appBarToolbarTopLevel?.menu
                            ?.findItem(R.id.action_sort)?.isVisible = isAvailable
                    }
                }
            }
        }
        valleZoButtonViewModel.onUiEvent(ValleZoEvent.Initialize)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(MatchesListUiEvent.Resume)
        // Counts each resume, not each view creation.
        suggestionListResumeCounter.increment()
    }

    override fun onStop() {
        viewModel.onEvent(MatchesListUiEvent.OnUserLeftMatchesList)
        super.onStop()
    }

    override fun onDestroyView() {
        // The scroll state is kept in the view model, so the next view of this list starts where
        // this one was left.
        binding?.listSupercards?.let { recyclerView ->
            viewModel.parcelableState = recyclerView.layoutManager?.onSaveInstanceState()
            // The animator is injected into the fragment and the adapter is held in a fragment
            // field, so both are detached here and keep no reference to the destroyed view.
            recyclerView.adapter = null
            recyclerView.itemAnimator = null
        }
        ralnorioDeckAdapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: RalnorioDeckAdapter) {
        val layoutManager = PreloadingVerticalLinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = ralnorioItemAnimator
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onListScrolled(layoutManager, scrolledDown = dy > 0)
                }
            },
        )
    }

    private fun onListScrolled(layoutManager: LinearLayoutManager, scrolledDown: Boolean) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        viewModel.onEvent(MatchesListUiEvent.MatchesListScrolled(lastVisiblePosition, scrolledDown))
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return
        viewModel.trackVisibleRalnorioDecks(firstVisiblePosition, lastVisiblePosition)
        val visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (visiblePosition != RecyclerView.NO_POSITION && visiblePosition != lastTrackedPosition) {
            lastTrackedPosition = visiblePosition
            viewModel.trackRalnorioDeckImpression(visiblePosition, visiblePosition, scrolledDown)
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.menu_matches_list)
        // Menu titles come from the translator, not from the menu resource, so they are set after
        // inflating it.
        toolbar.menu.findItem(R.id.action_search_settings).title =
            translator.getTranslation(R.string.matches_search_settings)
        toolbar.menu.findItem(R.id.action_sort).title = translator.getTranslation(R.string.matches_sort)
        toolbar.menu.findItem(R.id.action_sort).isVisible = viewModel.areSortOptionsAvailable.value
        toolbar.title = translator.getTranslation(R.string.matches_title)
        toolbar.setOnMenuItemClickListener(::onMenuItemClicked)
        // The featured profiles button sits in the toolbar and draws nothing while disabled.
        toolbar.addView(
            ComposeView(requireContext()).apply {
                setContent {
                    ProvideDlsTheme {
                        val uiState by valleZoButtonViewModel.uiState.collectAsStateWithLifecycle()
                        ValleZoButton(uiState = uiState, handleUiEvent = valleZoButtonViewModel::onUiEvent)
                    }
                }
            },
        )
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_sort -> {
                viewModel.onEvent(MatchesListUiEvent.SortOptionsClicked)
                true
            }
            R.id.action_search_settings -> {
                viewModel.onEvent(MatchesListUiEvent.OnSearchSettingsClicked)
                true
            }
            else -> false
        }

    /**
     * The sort dialog, the welcome and ValleZo onboarding sheets and the your choice layer are
     * shown on childFragmentManager; search settings, featured profiles and the dialogs reached
     * through the nav controller answer on parentFragmentManager.
     */
    private fun registerResultListeners() {
        val resultListener = MatchesListFragmentResultListener(viewModel)
        listOf("SORT", "MatchesListOnboardingDialogDismiss").forEach {
            childFragmentManager.setFragmentResultListener(it, viewLifecycleOwner, resultListener)
        }
        listOf(
            "searchSettingsResult",
            "valleZoResult",
            "MatchesListOnboardingDialogDismiss",
            "MatchesListOnboardingDialogDismissParent",
        ).forEach {
            parentFragmentManager.setFragmentResultListener(it, viewLifecycleOwner, resultListener)
        }
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            // Results that lack a product target are ignored.
            if (bundle.containsKey("PAYWALL_TARGET_KEY")) {
                val productTarget = bundle.getSerializable("PAYWALL_TARGET_KEY") as? PaywallProductTarget
                viewModel.onEvent(MatchesListUiEvent.OnSytaRoClicked(productTarget))
            }
        }
        // The messaging sheet and the reaction dialog hand their results to this destination's
        // back stack entry, not through a fragment manager.
        observeFragmentResult<String>(
            requestKeyResId = R.id.matches_list_fragment,
            key = "messagingBottomSheetResultChiffre",
        ) { viewModel.onEvent(MatchesListUiEvent.OnMessagingBottomSheetClosed(this)) }
        observeFragmentResult<Bundle?>(
            requestKeyResId = R.id.matches_list_fragment,
            key = "reactionSheetResult",
        ) { onReactionSheetResult(this) }
    }

    private fun onReactionSheetResult(result: Bundle?) {
        // getInt gives 0 for a missing key; 0 and a missing bundle both mean no snackbar.
        val snackbarMessageKey = result?.getInt("reactionSheetResultShowSnackbarWithMessage")?.takeUnless { it == 0 }
        viewModel.onEvent(
            MatchesListUiEvent.ReactionSheetClosed(
                userId = result?.getString("reactionSheetResultUserId"),
                userName = result?.getString("reactionSheetResultUserName"),
                snackbarMessageKey = snackbarMessageKey,
            ),
        )
    }

    /**
     * The dialogs the view model counts go back to the navigation events the onboarding navigator
     * shows; the others show nothing here.
     */
    private fun MatchesListDialog.toNavigationEvent(): NavigationEvent2 = when (this) {
        MatchesListDialog.Onboarding.IncompleteProfile ->
            NavigationEvent2.DialogNavigationEvent.ShowIncompleteProfilePassiveLayer
        MatchesListDialog.Onboarding.EvreTraOnboarding ->
            NavigationEvent2.DialogNavigationEvent.ShowValleZoOnboardingDialog
        MatchesListDialog.Onboarding.EvreTraWelcome ->
            NavigationEvent2.DialogNavigationEvent.ShowWelcomeBottomSheet
        is MatchesListDialog.Other -> event
        else -> NavigationEvent2.DoNothing
    }
}
