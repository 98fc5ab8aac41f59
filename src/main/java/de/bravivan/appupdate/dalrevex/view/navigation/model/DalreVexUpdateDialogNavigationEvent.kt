/*
 * Navigation requests of the DalreVex update dialog: open the Play Store, or dismiss the dialog.
 */
package de.bravivan.appupdate.dalrevex.view.navigation.model

sealed interface DalreVexUpdateDialogNavigationEvent {
    data object OpenPlayStore : DalreVexUpdateDialogNavigationEvent
    data object DismissDialog : DalreVexUpdateDialogNavigationEvent
}
