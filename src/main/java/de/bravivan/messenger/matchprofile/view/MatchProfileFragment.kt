/*
 * Shows one match profile as a MotionLayout header above a RecyclerView, with a toolbar menu, an
 * overflow popup and Compose overlays for photo badge onboarding, a hint and a floating action
 * area. Clicks, scrolling, motion progress, insets, lifecycle calls and child fragment results all
 * go to MatchProfileViewModel. Each uiState value goes to MatchProfileUiStateBinder together with
 * the binding, both menus and the adapter. Navigation events go to MatchProfileNavigator. Fields
 * are injected in onAttach, and the view model factory reads one of them, so injection must come
 * before viewModel is first accessed.
 */
package de.bravivan.messenger.matchprofile.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.MenuCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import click.setOnSafeClickListener
import components.MatchProfileFab
import components.PhotoBadgeHint
import components.PhotoBadgeOnboardingLayer
import databinding.FragmentMatchProfileBinding
import de.bravivan.contract.matchprofile.view.model.MatchProfileFragmentParams
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.view.model.MatchProfileUiEvent
import de.bravivan.matchprofile.view.model.MatchProfileUiState
import di.MatchProfileComponentProvider
import extensions.argument
import extensions.constraintSets
import extensions.setLightStatusBar
import extensions.setNavigationBarColor
import extensions.setStatusBarColor
import insets.enableEdgeToEdgeForRecyclerView
import itemtype.MatchProfileElementItemTypeFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import list.MatchProfileAdapter
import list.MatchProfileElementDiffCallback
import list.MatchProfileItemDecoration
import matchprofile.R
import navigator.MatchProfileNavigator
import presentation.MatchProfileUiStateBinder
import presentation.MatchProfileViewModel
import presentation.MatchProfileViewModelImpl
import transform.ContainerTransform
import transitions.R as TransitionsR
import uikit.R as UiKitR
import util.doNothing

class MatchProfileFragment : Fragment() {

    /**
     * Read from the fragment arguments under "fragmentParams"; its chiffre goes to the view model
     * factory, and the whole object is passed to initialize.
     */
    private val params: MatchProfileFragmentParams by argument("fragmentParams")

    /**
     * Progress at or above this value counts as beyond the threshold and makes the status bar
     * light: 0.5 is beyond, 0.47 is not.
     */
    private val upperThreshold = 0.475f
    /**
     * Below this value the header and unlock button have click listeners; from 0.30 upward they
     * are removed. At 0.4 the listeners are gone but the status bar is not yet light.
     */
    private val lowerThreshold = 0.30f

    /**
     * Built lazily by a factory that calls the injected viewModelFactory with a SavedStateHandle
     * from the creation extras and params.chiffre, so it only works once onAttach has injected the
     * fields.
     */
    private val viewModel: MatchProfileViewModel by viewModels<MatchProfileViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle(), params.chiffre)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so onStart and onStop can read or write
     * progress without the binding; onStop falls back to 0f while it is null.
     */
    private var motionLayout: MotionLayout? = null

    @Inject
    lateinit var matchProfileElementDiffCallback: MatchProfileElementDiffCallback

    @Inject
    lateinit var matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory

    @Inject
    lateinit var matchProfileNavigator: MatchProfileNavigator

    @Inject
    lateinit var uiStateBinder: MatchProfileUiStateBinder

    @Inject
    lateinit var viewModelFactory: MatchProfileViewModel.Factory

    /**
     * Injects through the component from the application object before calling super; error throws
     * IllegalStateException when the application does not implement MatchProfileComponentProvider.
     */
    override fun onAttach(context: Context) {
        val app = requireContext().applicationContext.applicationContext
        if (app is MatchProfileComponentProvider) {
            val matchProfileComponent = app.matchProfileComponent()
            matchProfileComponent.inject(this)
        } else {
            error(
                "${app.javaClass.simpleName} does not implement ${MatchProfileComponentProvider::class.java.simpleName} required by ${requireContext().applicationContext.javaClass.simpleName}",
            )
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMatchProfileBinding.inflate(inflater, container, false)
        motionLayout = binding.cmlFragmentMatchProfile

        // The popup uses the same menu resource and extensions as the toolbar, and both route
        // clicks to handleMenuItem.
        val popupMenu = createOverflowMenu(binding.btnFragmentMatchProfileOverflow)
        binding.apply {
            val toolbar = layoutFragmentMatchProfileAppBar.toolbar
            toolbar.apply {
                inflateMenu(R.menu.menuMatchProfile)
                populateMenu(menu)
                setOnMenuItemClickListener(::onMenuItemClick)
                MenuCompat.setGroupDividerEnabled(menu, true)
            }
            val navController = findNavController()
            toolbar.setupWithNavController(navController)
        }

        // The adapter gets the view model itself, the initial photo position and method
        // references, so list items report paging, expandability and end of list straight to the
        // view model.
        val adapter = MatchProfileAdapter(
            matchProfileElementDiffCallback,
            matchProfileElementItemTypeFactory,
            viewModel,
            viewModel.initialPhotoPosition,
            viewModel::onPhotoDeckPageChanged,
            viewModel::onProfileQuestionPageChanged,
            viewModel::onProfileQuestionIsExpandable,
            viewModel::onAboutMeStatementIsExpandable,
            viewModel::onFactFileIsExpandable,
            viewModel::onReachedEndOfValvoNo,
        )

        // The toolbar menu after inflation and populateMenu; the binder gets it along with the
        // popup so state can update both menus.
        val menu = binding.layoutFragmentMatchProfileAppBar.toolbar.menu

        observeUIState(binding, popupMenu, menu, adapter)
        observeNavigationEvents(binding)
        viewModel.initialize(params)
        // Read after initialize(params), so the view model already has the params when it supplies
        // the name.
        binding.imgFragmentMatchProfilePhoto.transitionName = viewModel.transitionName
        // The container transform runs only when the caller passed a transition name. The return
        // transition is cleared, so going back runs no shared-element animation. setMode is
        // applied only above API level R.
        if (params.transitionName != null) {
            sharedElementEnterTransition = ContainerTransform().apply {
                setDrawingViewId(R.id.matchProfileDrawingView)
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    setMode(1)
                }
            }
            sharedElementReturnTransition = null
        }
        // The scroll listener reports when the list can no longer scroll down; edge-to-edge
        // handling runs after the adapter and layout manager are set.
        val recyclerViewInstance = binding.recyclerFragmentMatchProfile.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MatchProfileItemDecoration(resources))
            setOnScrollChangeListener(this@MatchProfileFragment::onScrollChanged)
        }
        enableEdgeToEdgeForRecyclerView(recyclerViewInstance)

        // attachClickListeners runs once here; setupMotionListener later removes and re-adds the
        // same listeners as progress moves across lowerThreshold.
        bindClickListeners(binding, popupMenu)
        attachClickListeners(binding)
        setupMotionListener(binding)
        setupWindowInsets(binding, viewModel)

        setupSharedElementTransition(binding)

        // The flag is true only when the state is Content and its header asks for photo badge
        // onboarding; any other state gives false. onPhotoBadgeOnboardingShown is called from
        // composition whenever that content runs with the flag true.
        binding.composeFragmentMatchProfileOnboarding.setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val profileToShowOnboarding =
                (uiState as? MatchProfileUiState.Content)?.header?.shouldShowPhotoBadgeOnboarding == true

            if (profileToShowOnboarding) {
                viewModel.onPhotoBadgeOnboardingShown()
            }

            PhotoBadgeOnboardingLayer(
                onCloseClick = {
                    viewModel.onPhotoBadgeOnboardingClosed()
                },
                onPrimaryCtaClick = {
                    viewModel.handleUiEvent(MatchProfileUiEvent.OnboardingShown)
                },
                onRealtimePhotoOnboardingDismissed = viewModel::onRealtimePhotoOnboardingDismissed,
                shouldShowOnboarding = profileToShowOnboarding,
            )
        }

        binding.composeFragmentMatchProfilePhotoBadgeHint.setContent {
            PhotoBadgeHint(
                onActionButtonClick = {
                    viewModel.onPhotoBadgeHintClicked()
                },
            )
        }

        // This composition is disposed with the view lifecycle, not on detach. It reads
        // fabConfiguration and teaserType from every uiState, whatever its subtype.
        binding.fabArea.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                MatchProfileFab(
                    fabConfiguration = uiState.fabConfiguration,
                    specialTeaserType = uiState.teaserType,
                    onUiEvent = viewModel::handleUiEvent,
                )
            }
        }

        // Forwarded only when the result bundle holds a non-null chiffre string.
        childFragmentManager.setFragmentResultListener("messagingBottomSheetResult", viewLifecycleOwner) { _, bundle ->
            bundle.getString("messagingBottomSheetResultChiffre")?.let { chiffre ->
                viewModel.onMessagingResult(chiffre)
            }
        }

        // A missing boolean reads as false, so an absent key reports no message sent.
        childFragmentManager.setFragmentResultListener("reactionSheetResult", viewLifecycleOwner) { _, bundle ->
            viewModel.onReactionSheetResult(bundle.getBoolean("reactionSheetResultMessageSent"))
        }

        // Bound to the view lifecycle. The back button in bindClickListeners goes through the same
        // dispatcher, so both paths pop the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        motionLayout = null
    }

    /**
     * The pause is reported and the wasPaused flag set before super.onPause.
     */
    override fun onPause() {
        viewModel.onScreenPaused()
        viewModel.setWasPaused(true)
        super.onPause()
    }

    /**
     * Both calls run after super.onResume, resumed first and then shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        viewModel.onScreenShown()
    }

    /**
     * Restores the progress saved in onStop, so the header reopens where it was. The status bar
     * style uses the same threshold: a saved 0.6 is beyond it, 0.2 is not.
     */
    override fun onStart() {
        super.onStart()
        motionLayout?.progress = viewModel.motionProgress
        setStatusBarColor(UiKitR.color.statusBarBackground, isBeyondThreshold(viewModel.motionProgress))
        setNavigationBarColor(UiKitR.color.navigationBarBackground, true, true)
    }

    override fun onStop() {
        // Saved before super.onStop, with 0f when no motion layout is held.
        viewModel.saveMotionProgress(motionLayout?.progress ?: 0f)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwards a paywall request only when the request key matches and the bundle has a
        // target. Target and origin each become null when their cast fails.
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner,
        ) { requestKey, bundle ->
            if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" && bundle.containsKey("PAYWALL_TARGET_KEY")) {
                val productId = bundle.getSerializable("PAYWALL_TARGET_KEY") as? PaywallProductTarget
                val origin = bundle.getParcelable<Parcelable>("PAYWALL_ORIGIN_KEY") as? PaywallOrigin
                viewModel.onPaywallRequested(productId, origin)
            }
        }
        // The bundle is ignored; any result under this key reports the partner as removed.
        childFragmentManager.setFragmentResultListener(
            "RESULT_REMOVE_PARTNER_SUCCESS",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.onPartnerRemoved()
        }
    }

    /**
     * Postpones the enter transitions of this fragment and of its parent until the list's first
     * pre-draw, after it has laid out its items. The listener removes itself through the
     * fragment's root view observer, so it runs once, and returning true lets that frame draw. The
     * fragment has no enter transition; matchProfileExit is its exit transition.
     */
    private fun setupSharedElementTransition(binding: FragmentMatchProfileBinding) {
        postponeEnterTransition()
        val recyclerView = binding.recyclerFragmentMatchProfile
        parentFragment?.postponeEnterTransition()
        recyclerView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view?.viewTreeObserver?.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    parentFragment?.startPostponedEnterTransition()
                    return true
                }
            },
        )
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(TransitionsR.transition.matchProfileExit)
        enterTransition = null
        exitTransition = transition
    }

    private fun bindClickListeners(binding: FragmentMatchProfileBinding, popupMenu: PopupMenu) {
        binding.cmlFragmentMatchProfile.setOnClickListener {
            // A progress of exactly 0 is nudged to 0.0001 before the click on photo index 0 is
            // forwarded with the photo view.
            if (binding.cmlFragmentMatchProfile.progress == 0f) {
                binding.cmlFragmentMatchProfile.progress = 0.0001f
            }
            viewModel.onPhotoClicked(0, binding.imgFragmentMatchProfilePhoto)
        }
        binding.btnFragmentMatchProfileAction.setOnClickListener {
            viewModel.onActionButtonClicked()
        }
        binding.btnFragmentMatchProfileBack.setOnClickListener {
            // Goes through the dispatcher, so it reaches the back callback registered in
            // onCreateView.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnFragmentMatchProfileOverflow.setOnClickListener {
            popupMenu.show()
        }
        binding.btnFragmentMatchProfileInfo.setOnClickListener {
            viewModel.onInfoButtonClicked()
        }
    }

    /**
     * applyProgress sets the status bar style and attaches or removes the header and unlock
     * listeners. It is called on every progress change, on the trigger id marked below, and on
     * completion with the layout's final progress. Transition start is ignored.
     */
    private fun setupMotionListener(binding: FragmentMatchProfileBinding) {
        fun applyProgress(progress: Float) {
            setLightStatusBar(isBeyondThreshold(progress))
            if (progress < lowerThreshold) {
                attachClickListeners(binding)
            } else {
                removeClickListeners(binding)
            }
        }

        binding.cmlFragmentMatchProfile.setTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout,
                    startId: Int,
                    endId: Int,
                ) {
                    doNothing()
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                    applyProgress(progress)
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout,
                    currentId: Int,
                    completed: Boolean,
                    progress: Float,
                ) {
                    when (currentId) {
                        // trigger id that reports a progress update
                        2147482646 -> applyProgress(progress)
                        // Only this trigger reaches the view model, and it forwards the completed
                        // flag.
                        R.id.matchProfileMotionTrigger -> viewModel.onMotionTrigger(completed)
                        else -> doNothing()
                    }
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout,
                    completed: Int,
                ) {
                    applyProgress(motionLayout.progress)
                }
            },
        )
    }

    /**
     * hasOnClickListeners keeps repeated calls, one per progress update below 0.30, from
     * rebuilding the listeners. Once removeClickListeners sets them to null the check is false
     * again, so they are reattached. The unlock button uses setOnSafeClickListener.
     */
    private fun attachClickListeners(binding: FragmentMatchProfileBinding) {
        if (!binding.viewFragmentMatchProfileHeader.hasOnClickListeners()) {
            binding.viewFragmentMatchProfileHeader.setOnClickListener {
                viewModel.onHeaderClicked()
            }
        }
        if (!binding.btnFragmentMatchProfileProfileUnlock.hasOnClickListeners()) {
            binding.btnFragmentMatchProfileProfileUnlock.setOnSafeClickListener {
                viewModel.onProfileUnlockClicked()
            }
        }
    }

    private fun removeClickListeners(binding: FragmentMatchProfileBinding) {
        binding.viewFragmentMatchProfileHeader.setOnClickListener(null)
        binding.btnFragmentMatchProfileProfileUnlock.setOnClickListener(null)
    }

    /**
     * Inclusive, so exactly 0.475 counts as beyond.
     */
    private fun isBeyondThreshold(progress: Float): Boolean = progress >= upperThreshold

    // region Menu
    private fun createOverflowMenu(anchorView: View): PopupMenu = PopupMenu(requireContext(), anchorView).apply {
        // Same menu resource and extensions as the toolbar; selections go through handleMenuItem.
        menuInflater.inflate(R.menu.menuMatchProfile, menu)
        populateMenu(menu)
        setOnMenuItemClickListener(::onOverflowItemSelected)
        MenuCompat.setGroupDividerEnabled(menu, true)
    }

    /**
     * Appends each extension with its group, id, order and title. It is called for both the
     * toolbar menu and the popup, so extensions appear in each.
     */
    private fun populateMenu(menu: Menu) {
        viewModel.menuExtensions.forEach { menuItem ->
            menu.add(menuItem.groupId, menuItem.itemId, menuItem.order, menuItem.title)
        }
    }

    private fun onOverflowItemSelected(item: MenuItem): Boolean = handleMenuItem(item.itemId)

    private fun onMenuItemClick(item: MenuItem): Boolean = handleMenuItem(item.itemId)

    /**
     * The view model gets the first chance at the id; extensions are searched only when it returns
     * false. False is returned when neither claims the id.
     */
    private fun handleMenuItem(itemId: Int): Boolean {
        val handledInternally = viewModel.onMenuItemClicked(itemId)
        return if (handledInternally) {
            true
        } else {
            handleMenuItemClickedByExtension(itemId)
        }
    }

    /**
     * Takes the first extension whose id matches. Its onClick runs in the fragment's
     * lifecycleScope, so true is returned before it finishes, and the coroutine is cancelled if
     * the fragment is destroyed.
     */
    private fun handleMenuItemClickedByExtension(itemId: Int): Boolean {
        val menuItem = viewModel.menuExtensions.firstOrNull { it.itemId == itemId }
        return if (menuItem != null) {
            lifecycleScope.launch {
                menuItem.onClick(this@MatchProfileFragment)
            }
            true
        } else {
            false
        }
    }

    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // canScrollVertically(1) is false once no content is left below. The check runs on every
        // scroll change at the bottom, so onScrolledToEnd can fire more than once.
        if (!view.canScrollVertically(1)) {
            viewModel.onScrolledToEnd()
        }
    }

    private fun observeUIState(
        binding: FragmentMatchProfileBinding,
        popupMenu: PopupMenu,
        menu: Menu,
        adapter: MatchProfileAdapter,
    ) {
        // Collects uiState while the view lifecycle is at least CREATED and passes each value,
        // with the views, both menus and the adapter, to the binder.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    uiStateBinder.bind(it, binding, popupMenu, menu, adapter, viewModel)
                }
            }
        }
    }

    private fun observeNavigationEvents(binding: FragmentMatchProfileBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The LiveData observer is tied to the view lifecycle. Each event goes to the
                // navigator with the context, child fragment manager, nav controller, list, motion
                // layout and root view.
                viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
                    matchProfileNavigator.navigate(
                        event,
                        requireContext(),
                        childFragmentManager,
                        findNavController(),
                        binding.recyclerFragmentMatchProfile,
                        binding.cmlFragmentMatchProfile,
                        requireView(),
                    )
                }
            }
        }
    }

    // endregion
    // region Insets

    private fun setupWindowInsets(
        binding: FragmentMatchProfileBinding,
        viewModel: MatchProfileViewModel,
    ) {
        // Offsets are written into every constraint set of the motion layout, so all of its states
        // use the same insets. Example: toolbar height 56 and top inset 24 give topOffset 80;
        // action margin 16 and bottom inset 48 give bottomMargin 64; anchor offset 100 then gives
        // bottomOffset 164.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cmlFragmentMatchProfile) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The photo height is whatever the view measures when the insets arrive.
            viewModel.onInsetsApplied(systemBars.top, binding.imgFragmentMatchProfilePhoto.height)

            val topOffset = resources.getDimensionPixelSize(UiKitR.dimen.toolbarHeight) + systemBars.top
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.matchProfileActionButtonMarginBottom) + systemBars.bottom
            val bottomOffset = resources.getDimensionPixelSize(R.dimen.matchProfileBottomAnchorOffset) + bottomMargin

            for (constraintSet in binding.cmlFragmentMatchProfile.constraintSets()) {
                constraintSet.S(binding.anchorFragmentMatchProfileTop.id, topOffset)
                constraintSet.T(binding.anchorFragmentMatchProfileBottom.id, bottomOffset)
                constraintSet.U(binding.btnFragmentMatchProfileAction.id, 4, bottomMargin)
            }

            // The app bar takes the top inset as top padding and the FAB area the bottom inset as
            // bottom padding; other padding is kept.
            val appBarSecondLevel = binding.layoutFragmentMatchProfileAppBar.appBarSecondLevel
            appBarSecondLevel.setPadding(
                appBarSecondLevel.paddingLeft,
                systemBars.top,
                appBarSecondLevel.paddingRight,
                appBarSecondLevel.paddingBottom,
            )

            binding.fabArea.setPadding(
                binding.fabArea.paddingLeft,
                binding.fabArea.paddingTop,
                binding.fabArea.paddingRight,
                systemBars.bottom,
            )

            binding.cmlFragmentMatchProfile.H0()
            // Consuming the insets stops them from being dispatched to the motion layout's
            // children.
            WindowInsetsCompat.CONSUMED
        }
    }
    // endregion
}
