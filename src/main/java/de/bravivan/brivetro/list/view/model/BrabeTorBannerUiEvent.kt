/*
 * Defines the single event the banner reports: a close click.
 */
package de.bravivan.brivetro.list.view.model

sealed interface BrabeTorBannerUiEvent {
    data object OnCloseClicked : BrabeTorBannerUiEvent
}
