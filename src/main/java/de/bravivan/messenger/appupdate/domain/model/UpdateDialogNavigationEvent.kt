/*
 * Navigation events the app update dialog can emit; OpenPlayStore is the only one.
 */
package de.bravivan.messenger.appupdate.domain.model

sealed class UpdateDialogNavigationEvent {

    object OpenPlayStore : UpdateDialogNavigationEvent()
}
