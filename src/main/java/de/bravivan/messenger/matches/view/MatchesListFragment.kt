/*
 * Shows the matches screen: a RecyclerView of cards, its toolbar, navigation and refresh, all
 * driven by an activity-scoped MatchesListViewModel. onCreate injects the dependencies, and
 * onCreateView builds the binding, the deck adapter and the list. onViewCreated then wires the
 * LiveData observers and the fragment result listeners, which use the adapter created earlier. The
 * other lifecycle callbacks drive the ViewModel: start and stop updates, refresh each piece of
 * state on resume, and save the list position when the view is destroyed. Results from the sort
 * dialog, search settings and the your-choice layer come back through fragment result keys and are
 * passed on to the ViewModel.
 */
package de.bravivan.messenger.matches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.R

import appbar.AppBarLayoutBinder

import coredi.CoreComponentProvider

import databinding.FragmentMatchesListBinding

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.matches.view.util.PreloadingVerticalLinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import matchesdi.DaggerMatchesComponent

import matcheslist.MatchesListViewModel
import matcheslist.MatchesListViewModelFactory

import matchesresult.MatchesResultListener

import navigation.MatchesNavigator

import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory

import recyclerpadding.RecyclerView1StepBackPaddingOnInitProcessor

import screens.Screen

import screentracking.ScreenTracking

import sorting.SortOptionsDialogFragment

import suggestions.SuggestionListResumeCounter

import supercardadapter.RalnorioDeckAdapterFactory

import supercardanimation.RalnorioItemAnimator

import supercards.RalnorioDeckAdapter

import tracking.Tracker

import translations.R as TranslationsR

class MatchesListFragment : Fragment() {

    /**
     * Injected fields are set only once inject runs in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var matchesListViewModelFactory: MatchesListViewModelFactory

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var ralnorioDeckAdapterFactory: RalnorioDeckAdapterFactory

    @Inject
    lateinit var ralnorioItemAnimator: RalnorioItemAnimator

    @Inject
    lateinit var navigator: MatchesNavigator

    @Inject
    lateinit var suggestionListResumeCounter: SuggestionListResumeCounter

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to the activity, so the same instance outlives this fragment's views. The factory is
     * read lazily on first access, which must come after injection in onCreate.
     */
    private val matchesListViewModel: MatchesListViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { matchesListViewModelFactory },
    )

    /**
     * Assigned in onCreateView and read by the deckUpdates observer registered in onViewCreated,
     * so it must be set before that observer runs.
     */
    private lateinit var ralnorioDeckAdapter: RalnorioDeckAdapter

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Each result is handed to the ViewModel unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { matchesListViewModel.onActivityResult(it) }

    /**
     * Non-null only between onCreateView and onDestroyView. Later callbacks use safe calls so that
     * a late scroll or coroutine does nothing once the view is gone.
     */
    private var binding: FragmentMatchesListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child fragment manager goes into the component, so injected objects that need a
        // fragment manager use this fragment's child one.
        val component = DaggerMatchesComponent.builder()
            .coreComponent(CoreComponentProvider.get(requireActivity().application))
            .fragmentManager(childFragmentManager)
        component.build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Data binding observes through the view lifecycle, so bound LiveData stops updating when
        // the view is destroyed, even while the fragment lives on.
        val binding = FragmentMatchesListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = matchesListViewModel
        }
        // Called on every view creation, not once per ViewModel instance.
        matchesListViewModel.initialize()

        // Also activity-scoped, so banner state is shared beyond this view. The origin is set so a
        // paywall opened from the banner is tagged MatchList.
        val premiumBannerViewModel: PremiumBannerViewModel by viewModels(
            ownerProducer = { requireActivity() },
            factoryProducer = { premiumBannerViewModelFactory },
        )
        premiumBannerViewModel.setPaywallOrigin(PaywallOrigin.MatchList)

        // The ViewModel serves as the listener for every card type. Only the banner gets a
        // separate ViewModel.
        ralnorioDeckAdapter = ralnorioDeckAdapterFactory.create(
            cardListener = matchesListViewModel,
            ralnoRioListener = matchesListViewModel,
            promotionCardListener = matchesListViewModel,
            selfPromotionCardListener = matchesListViewModel,
            ghostConversionCardListener = matchesListViewModel,
            partnerSearchingCardListener = matchesListViewModel,
            verificationCardListener = matchesListViewModel,
            blueprintCardListener = matchesListViewModel,
            yourChoiceCardListener = matchesListViewModel,
            premiumBannerViewModel = premiumBannerViewModel,
            suggestionListListener = matchesListViewModel,
        )

        val recyclerView = binding.listSupercards
        setupRecyclerView(recyclerView)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshMatches() }
        // Kept in the field so that findLastVisiblePosition, the observers and onDestroyView can
        // reach the views later.
        this.binding = binding

        val toolbar: Toolbar = binding.includeToolbar.appBarToolbarTopLevel
        setupToolbar(toolbar)

        return binding.root
    }

    /**
     * Falls back to 0 when the view is destroyed, when the layout manager is not a
     * LinearLayoutManager, or when l2 gives null.
     */
    private fun findLastVisiblePosition(): Int {
        val lastVisiblePosition: Int? = (binding
            ?.listSupercards
            ?.layoutManager as? LinearLayoutManager)
            ?.l2()
        return lastVisiblePosition ?: 0
    }

    /**
     * Handles toolbar clicks too, through onToolbarMenuItemClick. Returning true marks the item as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_sort -> {
                showSortOptions()
                true
            }
            R.id.action_search_settings -> {
                matchesListViewModel.onSearchSettingsClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Each resume pulls every part of the screen state again and bumps the suggestion-list resume
     * count.
     */
    override fun onResume() {
        super.onResume()
        matchesListViewModel.refreshMatchesState()
        matchesListViewModel.refreshSupercards()
        matchesListViewModel.refreshPremiumBanner()
        matchesListViewModel.refreshPromotionCards()
        matchesListViewModel.refreshSearchSettings()
        matchesListViewModel.refreshSortOption()
        matchesListViewModel.refreshUnreadMessages()
        suggestionListResumeCounter.increment()
    }

    /**
     * The screen is tracked on every start, including a return from the background.
     */
    override fun onStart() {
        super.onStart()
        matchesListViewModel.startUpdates()
        ScreenTracking.trackScreen(this, Screen.MATCH_LIST, true)
    }

    /**
     * The ViewModel stops its updates and tracking before the fragment moves to stopped.
     */
    override fun onStop() {
        matchesListViewModel.stopUpdates()
        matchesListViewModel.stopTracking()
        super.onStop()
    }

    /**
     * The layout-manager state, taken through l1, is saved before binding is cleared, so
     * setupRecyclerView can restore it on the next view. The adapter and animator are detached so
     * they hold no reference to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        matchesListViewModel.saveListState(binding?.listSupercards?.layoutManager?.l1())
        binding?.listSupercards?.apply {
            adapter = null
            itemAnimator = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener serves the "SORT" results from the child manager and the search-settings
        // results from the parent manager. It is also passed to the navigator as
        // sortingActivityListener.
        val resultListener = MatchesResultListener(
            viewModel = matchesListViewModel,
        )
        childFragmentManager.setFragmentResultListener(
            "SORT",
            viewLifecycleOwner,
            resultListener,
        )
        parentFragmentManager.setFragmentResultListener(
            "searchSettingsResult",
            viewLifecycleOwner,
            resultListener,
        )
        // Observed with the view lifecycle, so navigation events are handled only while a view
        // exists.
        matchesListViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            navigator.handleNavigationEvent(
                event = event,
                context = requireContext(),
                parentFragment = this,
                sortingActivityListener = resultListener,
                lifecycleOwner = viewLifecycleOwner,
                fragmentManager = childFragmentManager,
                permissionRegisterForActivityResult = activityResultLauncher,
                navController = findNavController(),
                coroutineScope = lifecycleScope,
            )
        }
        // The work runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // first. When shouldLoadMore is set, the ViewModel is asked to load more at once, with
        // isFirstLoading true and the current last visible position, or 0 if none.
        matchesListViewModel.deckUpdates.observe(viewLifecycleOwner) { action ->
            viewLifecycleOwner.lifecycleScope.launch {
                binding?.swipeRefreshLayout?.isRefreshing = false
                ralnorioDeckAdapter.submitList(action.items)
                binding?.listSupercards?.scheduleLayoutAnimation()
                if (action.shouldLoadMore) {
                    matchesListViewModel.onListScrolled(
                        lastVisibleItemPosition = findLastVisiblePosition(),
                        isFirstLoading = true,
                    )
                }
            }
        }

        // Writes the flag on the injected animator that the RecyclerView uses.
        matchesListViewModel.itemAnimationsEnabled.observe(viewLifecycleOwner) {
            ralnorioItemAnimator.animationsEnabled.set(it)
        }

        // This key is registered only on the child manager.
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner,
        ) { requestKey, bundle ->
            handleYourChoiceResult(requestKey, bundle)
        }

        // Skipped when the view has no binding or the included toolbar has no app bar.
        binding?.includeToolbar?.appBarLayout?.let { appBar ->
            AppBarLayoutBinder.bind(appBar, matchesListViewModel)
        }
    }

    /**
     * The saved state is restored last, after the adapter and layout manager are attached, so the
     * layout manager can apply it.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = ralnorioDeckAdapter
        recyclerView.itemAnimator = ralnorioItemAnimator
        val layoutManager = PreloadingVerticalLinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.l(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisibleItemPosition = findLastVisiblePosition()
                    // For example, dy = 30 gives true and dy = -12 gives false. RecyclerView also
                    // calls onScrolled with 0, 0 after a layout that changes the visible range,
                    // and that call gives false.
                    val scrollDown = dy > 0

                    matchesListViewModel.onListScrolled(
                        lastVisibleItemPosition = lastVisibleItemPosition,
                        isFirstLoading = scrollDown,
                    )

                    // The visible range is reported on every scroll callback. The positions come
                    // from e2 and j2 of the preloading layout manager.
                    matchesListViewModel.onVisibleItemsChanged(
                        firstVisibleItemPosition = layoutManager.e2(),
                        lastVisibleItemPosition = layoutManager.j2(),
                    )
                }
            },
        )
        RecyclerView1StepBackPaddingOnInitProcessor.process(recyclerView)
        // Null on the first view creation, so nothing is restored then. After onDestroyView it
        // holds the state saved there.
        matchesListViewModel.savedListState?.let { state ->
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * Menu and title texts come from the translator. The sort item's visibility follows
     * sortOptionVisible until the fragment drops below CREATED or the view's scope is cancelled,
     * whichever comes first.
     */
    private fun setupToolbar(toolbar: Toolbar): Job {
        toolbar.x(R.menu.menu_matches_list)

        toolbar.menu.findItem(R.id.action_search_settings).title =
            translator.getTranslation(TranslationsR.string.matches_search_settings)
        toolbar.menu.findItem(R.id.action_sort).title =
            translator.getTranslation(TranslationsR.string.matches_sort)
        toolbar.title = translator.getTranslation(TranslationsR.string.matches_title)
        toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
        return viewLifecycleOwner.lifecycleScope.launch {
            // Runs against the fragment's own lifecycle, not the view's
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                matchesListViewModel.sortOptionVisible
                    .collect { isVisible ->
                        toolbar.menu.findItem(R.id.action_sort).isVisible = isVisible
                    }
            }
        }
    }

    /**
     * Toolbar clicks go through onOptionsItemSelected, so both entry points share one handler.
     */
    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        return this.onOptionsItemSelected(menuItem)
    }

    private fun showSortOptions() {
        // Shown on the child fragment manager, the same manager whose "SORT" listener is
        // registered in onViewCreated.
        SortOptionsDialogFragment().show(childFragmentManager, "sortoption")
    }

    private fun refreshMatches() {
        matchesListViewModel.refresh()
    }

    /**
     * Bundles without PAYWALL_TARGET_KEY are ignored. If the stored value is not a
     * PaywallProductTarget, the as? cast yields null and null is still forwarded to the ViewModel.
     */
    private fun handleYourChoiceResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" && bundle.containsKey(
                "PAYWALL_TARGET_KEY",
            )
        ) {
            val productTarget = bundle.getSerializable("PAYWALL_TARGET_KEY") as? PaywallProductTarget
            matchesListViewModel.onYourChoiceResult(productTarget)
        }
    }
}
