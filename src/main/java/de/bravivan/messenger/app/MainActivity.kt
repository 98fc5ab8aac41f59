/*
 * MainActivity hosts the app's main screen: a navigation host with a bottom navigation bar whose
 * visibility, behavior and badges follow the current destination and MainViewModel state. onCreate
 * runs in a fixed order. It injects dependencies, initializes the view model, binds the layout,
 * wires the bottom navigation and badge collectors, and registers a broadcast receiver that
 * onDestroy unregisters. Launch extras are read only on a fresh start. They can record a
 * push-notification open or apply a premium upgrade. Navigation requests from MainViewModel and
 * the premium banner model are observed and turned into navigator calls or paywall launches.
 */
package de.bravivan.messenger.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.feturetoggles.toggles.domain.MatchRequestToggle
import de.bravivan.payment.inapppurchase.purchase.domain.PendingPurchaseCompletionCallback
import de.bravivan.payment.inapppurchase.purchase.domain.PendingPurchasesCompletionService
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.rtm.notifications.tracking.domain.usecase.TrackPushNotificationUseCase
import base.BaseActivity
import fq.MessageDisplay
import fq.NavigationSetup
import fq.OnReceiveBroadcastHandler
import g40.NavigationTarget
import g40.PremiumBannerViewModel
import g40.PremiumBannerViewModelFactory
import ph.PaywallIntentFactory
import b00.DisplayPendingMelvarelInAppMessageUseCase
import b00.ObserveAndDisplayMelvarelInAppMessagesUseCase
import sw.BottomNavigationConfigurationFactory
import iy.HandlePremiumStateChangeUseCase
import mv.ActivityMainBinding
import q90.ReceiverFilters
import rv.MessengerDependencies
import zi.BottomNavigationHelper
import ci.SnackbarHelper
import cj.Colors
import ec0.TranslationKeys
import q40.ErrorTranslationKeys
import zp.LayoutIds
import zp.NavigationIds
import zp.ViewIds
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements MessageDisplay by translating a fixed key and handing the text to
 * MainViewModel.showMessage.
 */
class MainActivity :
    BaseActivity(),
    MessageDisplay {
    @Inject
    lateinit var paywallIntentFactory: PaywallIntentFactory
    @Inject
    lateinit var viewModelFactory: MainViewModel.Factory

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var pendingPurchasesCompletionService: PendingPurchasesCompletionService

    @Inject
    lateinit var handlePremiumStateChangeUseCase: HandlePremiumStateChangeUseCase

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    @Inject
    lateinit var displayPendingMelvarelInAppMessageUseCase: DisplayPendingMelvarelInAppMessageUseCase

    @Inject
    lateinit var observeAndDisplayMelvarelInAppMessagesUseCase: ObserveAndDisplayMelvarelInAppMessagesUseCase

    @Inject
    lateinit var trackPushNotificationUseCase: TrackPushNotificationUseCase

    @Inject
    lateinit var bottomNavigationConfigurationFactory: BottomNavigationConfigurationFactory

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var onReceiveBroadcastHandler: OnReceiveBroadcastHandler

    /**
     * Assigned in onCreate and read by the badge update methods, which only run from collectors
     * started after that assignment.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Lazy, so the fragment lookup waits until setContentView has added the nav host. The non-null
     * cast throws if no fragment has that id.
     */
    private val navControllerLazy = lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(
            ViewIds.navHostFragment,
        ) as NavHostFragment

        navHostFragment.navController
    }

    /**
     * The factory ignores the key and SavedStateHandle and always returns
     * viewModelFactory.create(). The provider caches the result in the activity's ViewModelStore,
     * so it survives recreation. The first access must come after injection, because the factory
     * reads viewModelFactory.
     */
    private val mainViewModelLazy = lazy {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T = viewModelFactory.create() as T
            },
        ).get(MainViewModel::class.java)
    }

    private val mainViewModel: MainViewModel by mainViewModelLazy
    /**
     * Store, factory and extras are resolved on the first .value read, which happens in
     * observeBannerState, after injection.
     */
    private val premiumBannerViewModel = ViewModelLazy(
        PremiumBannerViewModel::class,
        { viewModelStore },
        { premiumBannerViewModelFactory },
        { defaultViewModelCreationExtras },
    )
    private val navController: NavController by navControllerLazy

    /**
     * Kept so onDestroy can unregister the same instance it registered.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * One single-thread executor is shared by every broadcast handled during this activity's life.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because mainViewModelLazy needs the injected
        // viewModelFactory.
        MessengerDependencies.from(this).mainComponent().activityComponent().inject(this)
        mainViewModel.initialize()
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityMain)
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = this

        SnackbarHelper.install(this)
        observeNavigationTarget()
        // Skipped on recreation, so a config change neither re-tracks the push open nor shows the
        // premium message again.
        if (savedInstanceState == null) {
            handleIntentExtras()
        }
        setupBottomNavigation(binding.bottomNavView)
        setupUnreadMessageBadgeCount()
        setupNewRequestsBadgeCount()
        setupMyProfileBadge()

        // Runs after SnackbarHelper.install, which the host lookup follows.
        mainViewModel.setSnackbarHost(SnackbarHelper.provideHost(this))

        pendingPurchasesCompletionService.completePendingPurchases(
            object : PendingPurchaseCompletionCallback {
                override fun onPurchasesCompletionResult(result: PendingPurchasesCompletionService.Result) {
                }
            },
        )

        observeBannerState()

        observeAndDisplayMelvarelInAppMessagesUseCase.attach(this)

        // Each broadcast launches its own coroutine. repeatOnLifecycle(CREATED) returns only when
        // the lifecycle is destroyed, so that coroutine lives until then. isActive is captured
        // when the block starts and is true only while the activity is resumed.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        onReceiveBroadcastHandler.handle(
                            intent = intent,
                            executor = executor,
                            context = this@MainActivity,
                            isActive = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                        )
                    }
                }
            }
        }
        // Paired with the unregister in onDestroy. A receiver left registered after destroy would
        // leak this activity.
        registerReceiver(broadcastReceiver, ReceiverFilters.create())
    }

    private fun observeBannerState() {
        // Only OpenPaywall targets act; any other NavigationTarget is ignored here.
        premiumBannerViewModel.value.navigationTargets.observe(this) {
            if (it is NavigationTarget.OpenPaywall) {
                startPaywall(it.origin)
            }
        }

        premiumBannerViewModel.value.init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a pending message is shown each time the activity returns to the
        // foreground, not only on creation.
        displayPendingMelvarelInAppMessageUseCase.display(this)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.resume()
    }

    override fun onDestroy() {
        // The null check and reset mean unregisterReceiver is called at most once for the stored
        // receiver.
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
    }

    private fun setupBottomNavigation(bottomNavigationView: BottomNavigationView) {
        // Below CREATED there is only DESTROYED, so this block runs once per activity instance and
        // its listeners are added once.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val matchRequestsFeatureEnabled = isFeatureEnabled(MatchRequestToggle)
                if (matchRequestsFeatureEnabled) {
                    // The item is only ever made visible here, never hidden. When the toggle is
                    // off, it keeps whatever visibility the menu defines.
                    bottomNavigationView.menu.findItem(ViewIds.navMatchRequests).isVisible = true
                }
                val graph = navController.navInflater.inflate(NavigationIds.mainGraph)
                // Looks up the nested contacts destination. as? yields null when it is not a
                // NavGraph, and then no start arguments are applied.
                val navGraph = graph[ViewIds.navContacts] as? NavGraph
                navGraph?.W(mainViewModel.startDestinationArgs)

                // Assigned after the nested graph is prepared, so the first destination is built
                // from the prepared graph.
                navController.graph = graph

                // Receives the arguments of every destination change, which drive bar visibility,
                // behavior and push-open tracking.
                navController.addOnDestinationChangedListener { _, _, arguments ->
                    configureBottomNavigation(bottomNavigationView, arguments)
                }
                // A null tint list keeps the icons' own colors instead of tinting them.
                bottomNavigationView.itemIconTintList = null
                bottomNavigationView.setOnItemReselectedListener {
                    BottomNavigationHelper.reset()
                }
                NavigationSetup.setup(bottomNavigationView, navController) { item ->
                    mainViewModel.onMenuItemSelected(item.itemId)
                }
            }
        }
    }

    private fun configureBottomNavigation(
        bottomNavigationView: BottomNavigationView,
        bundle: Bundle?,
    ) {
        val bottomNavigationConfig = bottomNavigationConfigurationFactory.create(this, bundle)
        // Uses the same "pushTrackingData" key as the launch extras. A destination carrying
        // tracking data records an OPENED event each time it is reached.
        bundle?.getParcelable<PushNotificationTrackingData>("pushTrackingData")?.let {
            trackPushNotificationOpened(it)
        }
        setBottomNavVisible(bottomNavigationView, bottomNavigationConfig.bottomNavVisible)

        (bottomNavigationView.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = bottomNavigationConfig.bottomNavBehavior
        }.also {
            bottomNavigationView.layoutParams = it
        }
    }

    private fun setBottomNavVisible(
        bottomNavigationView: BottomNavigationView,
        visible: Boolean,
    ) {
        // Three cases: when shown, always animate in. When hidden and currently VISIBLE, animate
        // out. When hidden and already not VISIBLE, only reset BottomNavigationHelper.
        if (visible) {
            showBottomNavigation(bottomNavigationView)
        } else if (bottomNavigationView.visibility == View.VISIBLE) {
            hideBottomNav(bottomNavigationView)
        } else {
            BottomNavigationHelper.reset()
        }
    }

    private fun trackPushNotificationOpened(it: PushNotificationTrackingData) {
        lifecycleScope.launch {
            trackPushNotificationUseCase(it, PushNotificationTrackingEventType.OPENED)
        }
    }

    /**
     * The bar becomes visible first and then slides back to translationY 0 over 200 ms.
     * clearAnimation drops any view Animation still attached.
     */
    private fun showBottomNavigation(bottomNavigationView: BottomNavigationView) {
        bottomNavigationView.isVisible = true
        bottomNavigationView.clearAnimation()
        bottomNavigationView.animate()
            .translationY(0f)
            .setDuration(200L)
    }

    private fun hideBottomNav(bottomNavigationView: BottomNavigationView) {
        // Slides 250 px down over 200 ms. Visibility changes only in the end action, so the bar
        // stays on screen while it moves.
        bottomNavigationView.animate()
            .translationY(250f)
            .setDuration(200L)
            .withEndAction {
                hideBottomNavAfterAnimation(bottomNavigationView)
            }
    }

    private fun hideBottomNavAfterAnimation(bottomNavigationView: BottomNavigationView) {
        // isVisible = false sets GONE, so the bar also gives up its layout space.
        bottomNavigationView.isVisible = false
    }

    private fun observeNavigationTarget() {
        // Each emitted target goes to the navigator together with this activity.
        mainViewModel.navigationTargets.observe(this) {
            mainActivityNavigator.navigate(this, it)
        }
    }

    private fun handleIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            extras.getParcelable<PushNotificationTrackingData>("pushTrackingData")?.let {
                trackPushNotificationOpened(it)
            }
            // getBoolean returns false when the key is missing, so only an explicit true triggers
            // the premium handling.
            val bool = extras.getBoolean("key_became_premium")
            if (bool) {
                // A new single-thread executor is created for each call, separate from the
                // receiver's shared executor.
                handlePremiumStateChangeUseCase(Executors.newSingleThreadExecutor())
                showPremiumActivatedMessage()
            }
        }
    }

    override fun showErrorMessage() {
        // translator is inherited from BaseActivity. The text reaches the screen through the
        // snackbar host set in onCreate.
        val errorGenericTranslation = translator.getTranslation(ErrorTranslationKeys.genericError)
        mainViewModel.showMessage(errorGenericTranslation)
    }

    override fun showPremiumActivatedMessage() {
        val premiumActivatedTranslation = translator.getTranslation(TranslationKeys.premiumActivated)
        mainViewModel.showMessage(premiumActivatedTranslation)
    }

    /**
     * Collects until the activity is destroyed, so badge updates continue while it is stopped.
     */
    private fun setupNewRequestsBadgeCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.newRequestsCount.collect { newRequestsCount ->
                    updateRequestsBadge(newRequestsCount)
                }
            }
        }
    }

    private fun setupMyProfileBadge() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.ownProfileBadgeVisible.collect { newMyProfileBadgeVisible ->
                    updateOwnProfileBadge(newMyProfileBadgeVisible)
                }
            }
        }
    }

    private fun updateOwnProfileBadge(newMyProfileBadgeVisible: Boolean) {
        // getOrCreateBadge reuses the existing badge for this menu item, so repeated updates
        // change one badge.
        binding.bottomNavView.getOrCreateBadge(ViewIds.ownProfileFragment).apply {
            applyBadgeTint()
            G(newMyProfileBadgeVisible)
        }
    }

    private fun setupUnreadMessageBadgeCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.contactsCount.collect { newContactsCount ->
                    updateContactsBadge(newContactsCount)
                }
            }
        }
    }

    private fun updateContactsBadge(newContactsCount: Int) {
        // Contacts and requests badges share applyBadgeCount, so they follow the same count rules.
        binding.bottomNavView.getOrCreateBadge(ViewIds.navContacts).apply {
            applyBadgeCount(newContactsCount)
        }
    }

    private fun updateRequestsBadge(newRequestsCount: Int) {
        binding.bottomNavView.getOrCreateBadge(ViewIds.navMatchRequests).apply {
            applyBadgeCount(newRequestsCount)
        }
    }

    /**
     * Positive counts take the first branch: 150 passes 3 to z, and 42 passes 0. A count of 0 or
     * below takes the else branch.
     */
    private fun BadgeDrawable.applyBadgeCount(newCount: Int) {
        if (newCount > 0) {
            applyBadgeTint()
            C(3)

            if (newCount > 99) {
                z(3)
            } else {
                z(0)
            }

            D(newCount)
            G(true)
        } else {
            c()
            G(false)
        }
    }

    private fun startPaywall(paywallOrigin: PaywallOrigin) {
        // The origin from the banner's OpenPaywall target is passed through to the intent factory
        // unchanged.
        val intent = paywallIntentFactory.createIntent(this, paywallOrigin)
        startActivity(intent)
    }

    /**
     * The color is resolved against the current theme on each call, not cached.
     */
    private fun BadgeDrawable.applyBadgeTint() {
        y(
            resources.getColor(
                Colors.badgeBackground,
                theme,
            ),
        )
    }
}
