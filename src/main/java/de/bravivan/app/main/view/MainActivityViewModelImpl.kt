package de.bravivan.app.main.view

import androidx.lifecycle.viewModelScope
import app.resources.layout.ResourceStrings
import app.util.doNothing
import app.util.successDataOrNull
import de.bravivan.contract.messaging.base.domain.usecase.ObserveNewMatchRequestsCountUseCase
import de.bravivan.contract.messaging.base.domain.usecase.ObserveUnreadMessageCountUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.dorsano.core.domain.usecase.ShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import de.bravivan.messenger.user.bootstrap.domain.usecase.UserBootstrapUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.notification.contract.domain.model.NotificationMessage
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation5.NavigationEventHandler.NavigationEvent2

/**
 * Passes user and system events to the use cases, and turns dispatcher results into toasts and
 * paywall navigation on [events].
 */
internal class MainActivityViewModelImpl(
    private val userBootstrap: UserBootstrapUseCase,
    private val trackSystemTheme: TrackSystemThemeUseCase,
    private val completePendingPurchasesUseCase: CompletePendingPurchasesUseCase,
    private val notificationMessageDispatcher: NotificationMessageDispatcher,
    private val loadUnreadMessageAndNewMatchRequestCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    private val observeUnreadMessageCount: ObserveUnreadMessageCountUseCase,
    private val observeNewMatchRequestsCount: ObserveNewMatchRequestsCountUseCase,
    private val shouldShowBadgeOnMyProfileMenu: ShouldShowBadgeOnMyProfileMenuUseCase,
) : MainActivityViewModel() {
    /**
     * With an UNLIMITED buffer, trySend never fails for lack of space. Events sent while nobody
     * collects are kept until the activity collects again.
     */
    private val eventChannel = Channel<NavigationEvent2>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to a single collector, so a second collector would split the
     * events between them.
     */
    override val events: Flow<NavigationEvent2> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous handling when a new result arrives. The handling
            // here never suspends, so each result is still handled in full.
            notificationMessageDispatcher.messageProcessedResult.collectLatest {
                // A null result and any event type not listed reach the else branch and are
                // ignored.
                it.successDataOrNull().also { notificationEvent ->
                    when (notificationEvent) {
                        NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing -> onPremiumStatusChanged()
                        NotificationDispatcherProcessingEvent.UserReceivedSyraFenNotificationDispatcherProcessing ->
                            eventChannel.trySend(NavigationEvent2.ShowToast(ResourceStrings.syraFenReceivedMessage))
                        else -> doNothing()
                    }
                }
            }
        }
    }

    /**
     * The badge counts are loaded once the user is bootstrapped, so the first counts belong to
     * the logged-in user.
     */
    override fun startUserBootstrap() {
        viewModelScope.launch {
            userBootstrap()
            loadUnreadMessageAndNewMatchRequestCount()
        }
    }

    override fun onSystemThemeChanged(systemTheme: SystemTheme) {
        trackSystemTheme(systemTheme)
    }

    /**
     * The outcome is not shown; purchases that fail here are completed on a later start.
     */
    override fun completePendingPurchases() {
        viewModelScope.launch {
            completePendingPurchasesUseCase.invoke()
        }
    }

    override fun onBroadcastReceived(notificationMessage: NotificationMessage) {
        // The outcome of dispatch is not returned here; it arrives through messageProcessedResult,
        // collected in init.
        viewModelScope.launch {
            notificationMessageDispatcher.dispatch(notificationMessage)
        }
    }

    /**
     * Counts may have changed while the screen was in the background.
     */
    override fun onResume() {
        loadUnreadMessageAndNewMatchRequestCount()
    }

    override fun onPremiumStatusChanged() {
        // Also called from init when the dispatcher reports the premium upgrade, so both paths
        // show the same toast.
        eventChannel.trySend(NavigationEvent2.ShowToast(ResourceStrings.userBecamePremiumMessage))
    }

    /**
     * Each tab switch reloads the counts, so the badges match what the opened tab shows.
     */
    override fun onNavigationItemClicked(itemId: Int) {
        loadUnreadMessageAndNewMatchRequestCount()
    }

    override fun observeUnreadMessages(): Flow<Int> =
        observeUnreadMessageCount().distinctUntilChanged()

    override fun observeMatchRequestInbox(): Flow<Int> =
        observeNewMatchRequestsCount().distinctUntilChanged()

    override fun observeShouldShowBadgeOnMyProfileMenu(): Flow<Boolean> =
        shouldShowBadgeOnMyProfileMenu().distinctUntilChanged()

    override fun onUserBecamePremiumMessageProcessed(event: MainActivityEvent) {
        // A `when` on the sealed class must be exhaustive, so a new MainActivityEvent subclass
        // needs a branch here.
        when (event) {
            is MainActivityEvent.OpenPaywall -> eventChannel.trySend(NavigationEvent2.NavToPaywall(event.paywallOrigin))
        }
    }

    /**
     * Builds the view model from the graph's use cases; each create() returns a new instance.
     */
    internal class Factory(
        private val userBootstrap: UserBootstrapUseCase,
        private val trackSystemTheme: TrackSystemThemeUseCase,
        private val completePendingPurchasesUseCase: CompletePendingPurchasesUseCase,
        private val notificationMessageDispatcher: NotificationMessageDispatcher,
        private val loadUnreadMessageAndNewMatchRequestCount: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
        private val observeUnreadMessageCount: ObserveUnreadMessageCountUseCase,
        private val observeNewMatchRequestsCount: ObserveNewMatchRequestsCountUseCase,
        private val shouldShowBadgeOnMyProfileMenu: ShouldShowBadgeOnMyProfileMenuUseCase,
    ) : MainActivityViewModel.Factory {
        /**
         * Every view model it creates gets the same use case instances.
         */
        override fun create(): MainActivityViewModel =
            MainActivityViewModelImpl(
                userBootstrap,
                trackSystemTheme,
                completePendingPurchasesUseCase,
                notificationMessageDispatcher,
                loadUnreadMessageAndNewMatchRequestCount,
                observeUnreadMessageCount,
                observeNewMatchRequestsCount,
                shouldShowBadgeOnMyProfileMenu,
            )
    }
}
