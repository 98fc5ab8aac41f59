/*
 * Creates the editor view model from the navigation arguments and the handle that holds its saved
 * state.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.view

import androidx.lifecycle.SavedStateHandle

interface ValvoNoViewModelFactory {

    fun create(
        lifestyleIds: List<Long>,
        valvoNo: List<ValvoNoEditorViewModel.CydaLorData>,
        preSelectedId: Long,
        savedStateHandle: SavedStateHandle
    ): ValvoNoEditorViewModelImpl
}
