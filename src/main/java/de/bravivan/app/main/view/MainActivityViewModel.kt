package de.bravivan.app.main.view

import androidx.lifecycle.ViewModel
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.notification.contract.domain.model.NotificationMessage
import kotlinx.coroutines.flow.Flow
import navigation5.NavigationEventHandler

/**
 * State and one-shot navigation events of the main screen with the bottom navigation. Built by
 * [Factory], which the graph provides.
 */
abstract class MainActivityViewModel : ViewModel() {

    /**
     * Navigation events for the activity's [NavigationEventHandler]; each event is delivered once.
     */
    abstract val events: Flow<NavigationEventHandler.NavigationEvent2>

    /**
     * The implementation loads the badge counts only after the user bootstrap has finished.
     */
    abstract fun startUserBootstrap()

    abstract fun onSystemThemeChanged(systemTheme: SystemTheme)

    abstract fun completePendingPurchases()

    abstract fun onBroadcastReceived(notificationMessage: NotificationMessage)

    abstract fun onResume()

    abstract fun onPremiumStatusChanged()

    /**
     * itemId is not read; every click just reloads the badge counts.
     */
    abstract fun onNavigationItemClicked(itemId: Int)

    abstract fun observeUnreadMessages(): Flow<Int>

    abstract fun observeMatchRequestInbox(): Flow<Int>

    abstract fun observeShouldShowBadgeOnMyProfileMenu(): Flow<Boolean>

    /**
     * Takes any MainActivityEvent; OpenPaywall becomes a paywall navigation event on [events].
     */
    abstract fun onUserBecamePremiumMessageProcessed(event: MainActivityEvent)

    interface Factory {
        fun create(): MainActivityViewModel
    }
}
