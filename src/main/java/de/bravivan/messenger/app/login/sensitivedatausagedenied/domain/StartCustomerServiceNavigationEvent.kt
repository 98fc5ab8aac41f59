/*
 * Carries the customer-service intent that the receiving screen should launch.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain

data class StartCustomerServiceNavigationEvent(
    val customerServiceIntent: CustomerServiceIntent
)
