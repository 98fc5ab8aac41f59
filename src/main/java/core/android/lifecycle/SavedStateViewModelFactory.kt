/*
 * Builds a ViewModel of type T from the SavedStateHandle it is given.
 */
package core.android.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateViewModelFactory<T : ViewModel> {
    fun createViewModel(handle: SavedStateHandle): T
}
