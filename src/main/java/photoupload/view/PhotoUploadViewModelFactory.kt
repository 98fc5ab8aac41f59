/*
 * Creates PhotoUploadViewModelImpl from a SavedStateHandle supplied at creation time.
 */
package photoupload.view

import androidx.lifecycle.SavedStateHandle

interface PhotoUploadViewModelFactory {
    fun create(savedStateHandle: SavedStateHandle): PhotoUploadViewModelImpl
}
