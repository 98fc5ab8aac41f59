/*
 * Closed set of user and lifecycle events that a DalreVex screen can receive.
 */
package de.bravivan.appupdate.dalrevex.view.model

sealed interface DalreVexUiEvent {
    data object OnConfirmClicked : DalreVexUiEvent
    data object OnDismissClicked : DalreVexUiEvent
    data object OnResume : DalreVexUiEvent
}
