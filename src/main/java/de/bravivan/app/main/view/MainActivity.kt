/*
 * Hosts the main screen: on creation it requires the application to supply a router factory,
 * routes through it, then wires the view model, bottom navigation, badges, push tracking and a
 * broadcast receiver. The view model's event stream is passed to the injected navigation handler.
 * Badge counts and profile-badge visibility come from view-model flows collected while the
 * activity is at least CREATED. Push tracking data can arrive in the launch intent extras or in
 * navigation destination arguments, and each occurrence sends one OPENED tracking call. The
 * receiver registered in onCreate is unregistered and cleared in onDestroy, so those two steps
 * must stay paired.
 */
package de.bravivan.app.main.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import connectivity.ConnectivityActivity
import navigation4.setupWithNavController
import navigation5.NavigationEventHandler
import app.mapping.Mapper
import app.pubnub.messageContactIntentFilter
import app.resources16.GalviLioEvent
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import app.navigation6.AppNavigator
import app.android.ext.disableFitsSystemWindows
import app.android.ext.getSystemTheme
import app.android.ext.hideTitle
import app.util.doNothing
import accessibility.EventTypeProvider
import main.navigation.MainActivityRouterFactoryProvider
import de.bravivan.app.R
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.notification.contract.domain.model.NotificationMessage
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import databinding.ActivityMainBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as an EventTypeProvider: getValue returns the bottom navigation view's id.
 */
class MainActivity : ConnectivityActivity(), EventTypeProvider {

    @Inject
    lateinit var viewModelFactory: MainActivityViewModel.Factory

    @Inject
    lateinit var intentToNotificationMessageMapper: Mapper<Intent, NotificationMessage>

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    @Inject
    lateinit var mainActivityNavigator: NavigationEventHandler

    @Inject
    lateinit var marketingPushNotificationManager: AppNavigator

    @Inject
    lateinit var translator2: Translator

    @Inject
    lateinit var trackPushNotificationUseCase: TrackPushNotificationUseCase

    @Inject
    lateinit var trackingInstanceManager: TrackingInstanceManager

    /**
     * Assigned in onCreate by setContentView; every badge and accessibility method reads it, so
     * none may run before onCreate.
     */
    private lateinit var binding: ActivityMainBinding

    private val galviLioViewModel: GalviLioViewModel by viewModels { galviLioViewModelFactory }

    /**
     * Resolved on first access, so it must not be read before setContentView has inflated the
     * layout; the cast throws if the fragment at nav_host_fragment is not a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Nullable so onDestroy can skip unregistering when onCreate never reached registration.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * The initializer's last expression is the instance the injected factory creates.
     */
    private val mainViewModel by
        viewModels<MainActivityViewModel> {
            viewModelFactory {
                initializer {
                    createSavedStateHandle()
                    viewModelFactory.create()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideTitle()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val application = applicationContext

        // Fails fast with both class names in the message, rather than failing later at the
        // routerFactory call.
        if (application !is MainActivityRouterFactoryProvider) {
            throw IllegalStateException(
                application::class.java.simpleName +
                    " does not implement ${MainActivityRouterFactoryProvider::class.java.simpleName} " +
                    "required by ${this.application::class.java.simpleName}",
            )
        }

        application
            .routerFactory()
            .create(supportFragmentManager, navController)
            .route(this)

        mainViewModel.startUserBootstrap()
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = this
        disableFitsSystemWindows()
        observeNavigationEvents()
        // A non-null saved state means the activity is being recreated, so push extras already
        // handled on first launch are not tracked again.
        handlePushIntentExtras(savedInstanceState != null)
        setupBottomNavigation(binding.bottomNavView)
        setupUnreadMessageBadgeCount()
        setupNewRequestsBadgeCount()
        setupMyProfileBadge()
        mainViewModel.onSystemThemeChanged(getSystemTheme())
        mainViewModel.completePendingPurchases()
        observeOfferingState()
        marketingPushNotificationManager.showDialog(this)
        // repeatOnLifecycle restarts the block whenever the lifecycle reaches CREATED again and
        // cancels it on destroy.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                trackingInstanceManager.initialize()
            }
        }

        broadcastReceiver =
            object : BroadcastReceiver() {

                // Each received intent is mapped to a NotificationMessage and passed to the view
                // model.
                override fun onReceive(context: Context, intent: Intent) {
                    val notificationMessage =
                        intentToNotificationMessageMapper.map(intent)

                    mainViewModel.onBroadcastReceived(notificationMessage)
                }
            }

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            messageContactIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver does not outlive the activity.
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, not only on first creation.
        marketingPushNotificationManager.openMainScreen(this)
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            // collectLatest cancels the previous block if it is still running when a newer event
            // arrives.
            mainViewModel.events.collectLatest { event ->
                mainActivityNavigator.handle(this@MainActivity, event)
            }
        }
    }

    /**
     * Returns before reading extras on recreation; otherwise it tracks opens and reports premium
     * changes from the launch intent.
     */
    private fun handlePushIntentExtras(isActivityRecreation: Boolean) {
        if (isActivityRecreation) {
            return
        }

        intent.extras?.let { bundle ->
            bundle.getParcelable<PushNotificationTrackingData>("pushTrackingData")?.let {
                trackPushNotificationOpened(it)
            }

            // getBoolean yields false when the key is absent, so only an explicit true triggers
            // the update.
            if (bundle.getBoolean("key_became_premium")) {
                mainViewModel.onPremiumStatusChanged()
            }
        }
    }

    private fun setupBottomNavigation(bottomNavigationView: BottomNavigationView) {
        val navHost = navController
        val inflater = navHost.navInflater
        // The nested inbox graph's start destination must be set before the graph is assigned to
        // the controller, since assignment navigates to start destinations.
        val navGraph = inflater.inflate(R.navigation.navigation_graph).apply {
            // The inbox tab is a nested graph whose start destination is set here
            (this[R.id.navigation_inbox] as? NavGraph)?.setStartDestination(R.id.inbox_start_destination)
        }
        navHost.graph = navGraph

        // Registered after the graph is set; every destination change runs tracking and the
        // visibility update.
        navHost.addOnDestinationChangedListener { _, destination, arguments ->
            onNavigationDestinationChanged(bottomNavigationView, destination, arguments)
        }

        // A null tint list leaves the menu icons in their own colors.
        bottomNavigationView.itemIconTintList = null
        // Reselecting the current tab is ignored.
        bottomNavigationView.setOnItemReselectedListener { doNothing() }
        bottomNavigationView.setupWithNavController(R.id.main_graph, navHost) { item ->
            mainViewModel.onNavigationItemClicked(item.itemId)
        }
        // Menu titles are replaced with translated strings; findItem returning null for a missing
        // item just skips it.
        bottomNavigationView.menu.apply {
            findItem(R.id.navigation_matches)?.title = translator.getTranslation(R.string.navigation_matches_title)
            findItem(R.id.navigation_todays_selection)?.title =
                translator.getTranslation(R.string.navigation_todays_selection_title)
            findItem(R.id.navigation_inbox)?.title = translator.getTranslation(R.string.navigation_inbox_title)
            findItem(R.id.navigation_search)?.title = translator.getTranslation(R.string.navigation_search_title)
            findItem(R.id.navigation_compass)?.title = translator.getTranslation(R.string.navigation_compass_title)
        }
    }

    private fun onNavigationDestinationChanged(
        bottomNavigationView: BottomNavigationView,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Tracking runs before the FloatingWindow check, so dialog destinations still record push
        // opens.
        arguments?.getParcelable<PushNotificationTrackingData>("pushTrackingData")?.let {
            trackPushNotificationOpened(it)
        }

        // Floating destinations leave the bottom bar as it was instead of hiding it.
        if (destination is FloatingWindow) return

        updateBottomNavVisibility(arguments, bottomNavigationView)
    }

    private fun updateBottomNavVisibility(
        arguments: Bundle?,
        bottomNavigationView: BottomNavigationView,
    ) {
        // Only an explicit true shows the bar: null arguments give null, a missing key gives
        // false, and both lead to GONE.
        val visibility = arguments?.getBoolean("showBottomNav", false).run {
            if (this == true) View.VISIBLE else View.GONE
        }
        bottomNavigationView.visibility = visibility
    }

    private fun setupUnreadMessageBadgeCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted count goes straight to the inbox tab badge.
                mainViewModel.observeUnreadMessages().collect(::setUnreadMessageBadgeCount)
            }
        }
    }

    private fun setupNewRequestsBadgeCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted count goes to the badge on the todays-selection tab.
                mainViewModel.observeMatchRequestInbox().collect(::setNewRequestsBadgeCount)
            }
        }
    }

    private fun setupMyProfileBadge() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The profile badge only toggles visibility and never shows a number.
                mainViewModel.observeShouldShowBadgeOnMyProfileMenu().collect(::setMyProfileBadge)
            }
        }
    }

    private fun setUnreadMessageBadgeCount(count: Int) {
        updateBadgeCount(count, binding.bottomNavView.getOrCreateBadge(R.id.navigation_inbox))
    }

    private fun setNewRequestsBadgeCount(count: Int) {
        updateBadgeCount(
            count,
            binding.bottomNavView.getOrCreateBadge(R.id.navigation_todays_selection),
        )
    }

    private fun setMyProfileBadge(isVisible: Boolean) {
        val badge = binding.bottomNavView.getOrCreateBadge(R.id.navigation_compass)
        setBadgeBackgroundColor(badge)
        badge.isVisible = isVisible
    }

    private fun setBadgeBackgroundColor(badge: BadgeDrawable) {
        badge.backgroundColor = resources.getColor(R.color.badge_background, theme)
    }

    /**
     * A count of 150 shows as "99+" because maxCharacterCount 3 caps the number at 99, and it
     * shifts by 3 to fit the wider text; 42 shows "42" with no offset; 0 or any negative count
     * clears the number and hides the badge.
     */
    private fun updateBadgeCount(count: Int, badge: BadgeDrawable) {
        if (count > 0) {
            setBadgeBackgroundColor(badge)
            badge.maxCharacterCount = 3
            if (count > 99) {
                badge.horizontalOffset = 3
            } else {
                badge.horizontalOffset = 0
            }
            badge.number = count
            badge.isVisible = true
        } else {
            badge.clearNumber()
            badge.isVisible = false
        }
    }

    private fun observeOfferingState() {
        // Only OpenPaywall events are acted on; each one forwards a MainActivityEvent.OpenPaywall
        // carrying its paywall origin to the main view model.
        galviLioViewModel.uiState.observe(this) { galviLioEvent ->
            if (galviLioEvent is GalviLioEvent.OpenPaywall) {
                mainViewModel.onUserBecamePremiumMessageProcessed(
                    MainActivityEvent.OpenPaywall(
                        galviLioEvent.paywallOrigin,
                    ),
                )
            }
        }
        // init is called after the observer is attached, so the states it emits have a listener.
        galviLioViewModel.init()
    }

    private fun trackPushNotificationOpened(trackingData: PushNotificationTrackingData) {
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed before
        // tracking finishes.
        lifecycleScope.launch {
            trackPushNotificationUseCase(trackingData, PushNotificationTrackingEventType.OPENED)
        }
    }

    /**
     * As a side effect, marks the bottom navigation view as important for accessibility before
     * returning its id.
     */
    override fun getValue(): Int {
        binding.bottomNavView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        return binding.bottomNavView.id
    }
}
