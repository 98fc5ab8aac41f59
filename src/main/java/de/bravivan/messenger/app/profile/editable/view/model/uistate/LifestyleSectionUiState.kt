/*
 * Lifestyle section state: either the None singleton or Content holding a valvoNo list of CydaLor
 * items.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import lifestyle.CydaLor

sealed interface LifestyleSectionUiState {
    object None : LifestyleSectionUiState

    data class Content(val valvoNo: List<CydaLor>) : LifestyleSectionUiState
}
