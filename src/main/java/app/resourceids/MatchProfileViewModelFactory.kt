/*
 * Creates a match profile view model from a SavedStateHandle.
 */
package app.resourceids

import androidx.lifecycle.SavedStateHandle

interface MatchProfileViewModelFactory {
    fun create(handle: SavedStateHandle): MatchProfileViewModel
}
