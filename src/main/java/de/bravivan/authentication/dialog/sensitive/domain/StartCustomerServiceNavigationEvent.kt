/*
 * Carries the customer-service intent from the view model's navigation stream to the dialog
 * fragment.
 */
package de.bravivan.authentication.dialog.sensitive.domain

data class StartCustomerServiceNavigationEvent(val customerServiceIntent: CustomerServiceIntent)
